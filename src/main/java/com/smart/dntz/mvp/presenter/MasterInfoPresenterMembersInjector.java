/*
 * Dagger members injector for MasterInfoPresenter: it writes an RxErrorHandler into the
 * presenter's public errorHandler field after construction.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed MasterInfoPresenter.
 */
@DaggerGenerated
public final class MasterInfoPresenterMembersInjector implements MembersInjector<MasterInfoPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MasterInfoPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Draws a handler from the provider on every call; injecting the same presenter again replaces
     * the earlier handler.
     */
    @Override
    public void injectMembers(MasterInfoPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field written here; callers holding a handler can set it without
     * the provider.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MasterInfoPresenter.errorHandler")
    public static void injectErrorHandler(MasterInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
