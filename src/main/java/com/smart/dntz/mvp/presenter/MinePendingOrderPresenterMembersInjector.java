/*
 * Dagger members injector for MinePendingOrderPresenter: it writes an RxErrorHandler into the
 * presenter's public errorHandler field once the object exists.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed MinePendingOrderPresenter.
 */
@DaggerGenerated
public final class MinePendingOrderPresenterMembersInjector implements MembersInjector<MinePendingOrderPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MinePendingOrderPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Draws a handler from the provider on every call; injecting the same presenter again replaces
     * the earlier handler.
     */
    @Override
    public void injectMembers(MinePendingOrderPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field written here; callers that already hold a handler can set it
     * without the provider.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MinePendingOrderPresenter.errorHandler")
    public static void injectErrorHandler(MinePendingOrderPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
