/*
 * Sets HomePresenter's errorHandler after construction, taking the handler from the provider
 * supplied when this injector was created. injectMembers requests a handler on each call and
 * passes it to the static injectErrorHandler, which writes the field and can also be called with a
 * handler the caller already owns.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed HomePresenter.
 */
@DaggerGenerated
public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public HomePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.HomePresenter.errorHandler")
    public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
