/*
 * Dagger members injector for ChangeUserNamePresenter. injectMembers takes one RxErrorHandler from
 * the provider on each call and passes it to the static setter. The setter assigns the public
 * errorHandler field of an instance that has already been constructed.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed ChangeUserNamePresenter.
 */
@DaggerGenerated
public final class ChangeUserNamePresenterMembersInjector implements MembersInjector<ChangeUserNamePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ChangeUserNamePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(ChangeUserNamePresenter instance) {
        // Whether presenters share one handler depends on the provider's scope, not on this class.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation records the exact field written. Renaming errorHandler requires the same name
     * here.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ChangeUserNamePresenter.errorHandler")
    public static void injectErrorHandler(ChangeUserNamePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
