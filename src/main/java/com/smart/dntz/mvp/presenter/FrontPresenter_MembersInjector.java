/*
 * Completes a FrontPresenter by setting its errorHandler field, which the constructor used by
 * FrontPresenterFactory does not receive. injectMembers fetches a handler from the provider on
 * every call and passes it to the static injectErrorHandler, which can also be called directly
 * when a handler is already at hand.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed FrontPresenter.
 */
@DaggerGenerated
public final class FrontPresenter_MembersInjector implements MembersInjector<FrontPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FrontPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FrontPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FrontPresenter.errorHandler")
    public static void injectErrorHandler(FrontPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
