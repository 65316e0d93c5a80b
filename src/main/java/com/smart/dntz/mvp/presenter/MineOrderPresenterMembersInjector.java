/*
 * Dagger members injector for MineOrderPresenter: it writes an RxErrorHandler into the presenter's
 * public errorHandler field after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed MineOrderPresenter.
 */
@DaggerGenerated
public final class MineOrderPresenterMembersInjector implements MembersInjector<MineOrderPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MineOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Draws a handler from the provider on every call; injecting the same presenter again replaces
     * the earlier handler.
     */
    @Override
    public void injectMembers(MineOrderPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field written here; callers holding a handler can set it without
     * the provider.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MineOrderPresenter.errorHandler")
    public static void injectErrorHandler(MineOrderPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
