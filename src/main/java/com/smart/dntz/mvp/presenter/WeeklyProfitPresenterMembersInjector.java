/*
 * Sets the errorHandler field of a WeeklyProfitPresenter after construction. injectMembers obtains
 * an RxErrorHandler from the stored provider on each call and hands it to the static
 * injectErrorHandler, which writes the field directly. Because the presenter's constructor runs
 * first, the injected handler is not present during construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed WeeklyProfitPresenter.
 */
@DaggerGenerated
public final class WeeklyProfitPresenterMembersInjector implements MembersInjector<WeeklyProfitPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public WeeklyProfitPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(WeeklyProfitPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.WeeklyProfitPresenter.errorHandler")
    public static void injectErrorHandler(WeeklyProfitPresenter instance, RxErrorHandler errorHandler) {
        // Assignment to a package-visible field; a repeated call replaces the handler that was set
        // before.
        instance.errorHandler = errorHandler;
    }
}
