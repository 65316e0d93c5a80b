/*
 * Assigns an RxErrorHandler to GainSquarePresenter.errorHandler after the presenter is
 * constructed, since construction through GainSquarePresenterFactory leaves the field unset.
 * injectMembers asks the stored provider for a handler each time and forwards it to the static
 * injectErrorHandler, the one place in this class where the field is written.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed GainSquarePresenter.
 */
@DaggerGenerated
public final class GainSquarePresenterMembersInjector implements MembersInjector<GainSquarePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public GainSquarePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(GainSquarePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.GainSquarePresenter.errorHandler")
    public static void injectErrorHandler(GainSquarePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
