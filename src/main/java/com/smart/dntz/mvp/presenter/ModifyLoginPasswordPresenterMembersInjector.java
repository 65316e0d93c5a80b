/*
 * Dagger members injector for ModifyLoginPasswordPresenter: it writes an RxErrorHandler into the
 * presenter's public errorHandler field once the object exists.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed ModifyLoginPasswordPresenter.
 */
@DaggerGenerated
public final class ModifyLoginPasswordPresenterMembersInjector implements MembersInjector<ModifyLoginPasswordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ModifyLoginPasswordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Draws a handler from the provider on every call; injecting the same presenter again replaces
     * the earlier handler.
     */
    @Override
    public void injectMembers(ModifyLoginPasswordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field written here; callers that already hold a handler can set it
     * without the provider.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter.errorHandler")
    public static void injectErrorHandler(ModifyLoginPasswordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
