/*
 * Writes an RxErrorHandler into HourlyDataPresenter.errorHandler, the handler loadMore gives to
 * its subscriber. injectMembers asks the stored provider for a handler once per call and forwards
 * it to the static injectErrorHandler, which can also be used directly, for example on a presenter
 * made with HourlyDataPresenterFactory.newInstance.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed HourlyDataPresenter.
 */
@DaggerGenerated
public final class HourlyDataPresenterMembersInjector implements MembersInjector<HourlyDataPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public HourlyDataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(HourlyDataPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HourlyDataPresenter.errorHandler")
    public static void injectErrorHandler(HourlyDataPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
