/*
 * Gives a constructed HangOrderRecordPresenter its RxErrorHandler by writing the public
 * errorHandler field. injectMembers takes a handler from the provider passed to the constructor,
 * once per call, and delegates to the static injectErrorHandler; that setter can also be used on
 * its own, for instance on a presenter built with HangOrderRecordPresenterFactory.newInstance.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed HangOrderRecordPresenter.
 */
@DaggerGenerated
public final class HangOrderRecordPresenterMembersInjector implements MembersInjector<HangOrderRecordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public HangOrderRecordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(HangOrderRecordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HangOrderRecordPresenter.errorHandler")
    public static void injectErrorHandler(HangOrderRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
