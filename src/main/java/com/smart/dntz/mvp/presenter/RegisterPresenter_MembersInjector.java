/*
 * Fills the errorHandler field of a RegisterPresenter that already exists. injectMembers asks the
 * stored provider for an RxErrorHandler on each call and hands it to the static
 * injectErrorHandler, which assigns the field directly. Because this runs after construction, the
 * injected handler is not there while the constructor runs.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed RegisterPresenter.
 */
@DaggerGenerated
public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public RegisterPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(RegisterPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.RegisterPresenter.errorHandler")
    public static void injectErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
        // A plain field write, so the field has to stay reachable from this package; a second call
        // replaces the earlier handler.
        instance.errorHandler = errorHandler;
    }
}
