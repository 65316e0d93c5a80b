/*
 * Dagger members injector that fills ChangeBankCardPresenter.errorHandler. injectMembers takes one
 * RxErrorHandler from the provider for each call and hands it to the static setter. The setter
 * writes the public field directly, which is why the field is not private.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed ChangeBankCardPresenter.
 */
@DaggerGenerated
public final class ChangeBankCardPresenterMembersInjector implements MembersInjector<ChangeBankCardPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ChangeBankCardPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(ChangeBankCardPresenter instance) {
        // Each presenter injected here asks the provider for a handler, so any sharing depends on
        // the provider's scope.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field this setter writes, and a renamed field must match it.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ChangeBankCardPresenter.errorHandler")
    public static void injectErrorHandler(ChangeBankCardPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
