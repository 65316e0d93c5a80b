/*
 * Writes the injected RxErrorHandler into an already built FastTradePresenter: injectMembers pulls
 * a handler from the provider and passes it to the static injectErrorHandler, which assigns the
 * field.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed FastTradePresenter.
 */
@DaggerGenerated
public final class FastTradePresenterMembersInjector implements MembersInjector<FastTradePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FastTradePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FastTradePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * Direct field assignment, so errorHandler must stay non-final and visible to this package.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FastTradePresenter.errorHandler")
    public static void injectErrorHandler(FastTradePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
