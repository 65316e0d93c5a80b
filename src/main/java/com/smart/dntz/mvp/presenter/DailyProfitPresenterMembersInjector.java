/*
 * Writes the field-injected RxErrorHandler into a DailyProfitPresenter that already exists:
 * injectMembers fetches a handler from the provider and passes it to the static
 * injectErrorHandler, which assigns the field directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed DailyProfitPresenter.
 */
@DaggerGenerated
public final class DailyProfitPresenterMembersInjector implements MembersInjector<DailyProfitPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public DailyProfitPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(DailyProfitPresenter instance) {
        // The provider is asked on each call; whether every presenter gets the same handler
        // depends on how that provider is bound.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.DailyProfitPresenter.errorHandler")
    public static void injectErrorHandler(DailyProfitPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
