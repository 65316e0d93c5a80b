/*
 * Dagger members injector for MinePresenter: it writes an RxErrorHandler into the presenter's
 * public errorHandler field after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed MinePresenter.
 */
@DaggerGenerated
public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MinePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Draws a handler from the provider on every call; injecting the same presenter again replaces
     * the earlier handler.
     */
    @Override
    public void injectMembers(MinePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field written here; callers holding a handler can set it without
     * the provider.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MinePresenter.errorHandler")
    public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
