/*
 * Fills HtQuotationListPresenter.errorHandler after construction; loadList passes that handler to
 * its subscriber, which sends request failures there. injectMembers fetches a handler from the
 * stored provider on each call and hands it to the static injectErrorHandler, which callers can
 * also use with a handler they already hold.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed HtQuotationListPresenter.
 */
@DaggerGenerated
public final class HtQuotationListPresenterMembersInjector implements MembersInjector<HtQuotationListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public HtQuotationListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(HtQuotationListPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HtQuotationListPresenter.errorHandler")
    public static void injectErrorHandler(HtQuotationListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
