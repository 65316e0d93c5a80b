/*
 * Supplies the errorHandler field of a SplashPresenter once it exists. injectMembers requests an
 * RxErrorHandler from the stored provider on each call and hands it to the static
 * injectErrorHandler, which writes the field. The constructor runs before this, so the injected
 * handler is not available inside it.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed SplashPresenter.
 */
@DaggerGenerated
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SplashPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(SplashPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.SplashPresenter.errorHandler")
    public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
        // Plain assignment to a package-visible field; repeating the call swaps in the new
        // handler.
        instance.errorHandler = errorHandler;
    }
}
