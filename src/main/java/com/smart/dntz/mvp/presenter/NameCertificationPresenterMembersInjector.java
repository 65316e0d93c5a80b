/*
 * Dagger members injector for NameCertificationPresenter: it writes an RxErrorHandler into the
 * presenter's public errorHandler field once the object exists.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed NameCertificationPresenter.
 */
@DaggerGenerated
public final class NameCertificationPresenterMembersInjector implements MembersInjector<NameCertificationPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public NameCertificationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Draws a handler from the provider on every call; injecting the same presenter again replaces
     * the earlier handler.
     */
    @Override
    public void injectMembers(NameCertificationPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field written here; callers that already hold a handler can set it
     * without the provider.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.NameCertificationPresenter.errorHandler")
    public static void injectErrorHandler(NameCertificationPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
