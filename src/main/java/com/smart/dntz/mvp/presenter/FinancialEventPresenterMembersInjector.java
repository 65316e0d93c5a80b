/*
 * Fills the errorHandler field of a FinancialEventPresenter once the presenter exists, taking the
 * value from a provider kept since the injector was built. injectMembers asks that provider for a
 * handler on each call and hands it to the static setter, which callers already holding a handler
 * can also use directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed FinancialEventPresenter.
 */
@DaggerGenerated
public final class FinancialEventPresenterMembersInjector implements MembersInjector<FinancialEventPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FinancialEventPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FinancialEventPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialEventPresenter.errorHandler")
    public static void injectErrorHandler(FinancialEventPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
