/*
 * Sets the errorHandler field of a TradeOrderRecordPresenter after construction. injectMembers
 * takes an RxErrorHandler from the stored provider on each call and forwards it to the static
 * injectErrorHandler, which writes the field directly. Anything the constructor does runs before
 * this, so the handler is not yet injected at that point.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed TradeOrderRecordPresenter.
 */
@DaggerGenerated
public final class TradeOrderRecordPresenterMembersInjector implements MembersInjector<TradeOrderRecordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public TradeOrderRecordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(TradeOrderRecordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter.errorHandler")
    public static void injectErrorHandler(TradeOrderRecordPresenter instance, RxErrorHandler errorHandler) {
        // Direct write to a field visible from this package; a later call replaces whatever
        // handler was set before.
        instance.errorHandler = errorHandler;
    }
}
