/*
 * Writes the injected RxErrorHandler into an existing FinDataDetailPresenter; injectMembers takes
 * a handler from the provider and passes it to the static injectErrorHandler, which assigns the
 * field directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed FinDataDetailPresenter.
 */
@DaggerGenerated
public final class FinDataDetailPresenterMembersInjector implements MembersInjector<FinDataDetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FinDataDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FinDataDetailPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation records which field is written; the assignment needs errorHandler to stay
     * non-final and visible to this package.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinDataDetailPresenter.errorHandler")
    public static void injectErrorHandler(FinDataDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
