/*
 * Fills the errorHandler field of a TradePresenter that has already been built. injectMembers asks
 * the stored provider for an RxErrorHandler on each call and passes it to the static
 * injectErrorHandler, which assigns the field. Because the constructor has already run, it cannot
 * see this handler.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed TradePresenter.
 */
@DaggerGenerated
public final class TradePresenterMembersInjector implements MembersInjector<TradePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public TradePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(TradePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.TradePresenter.errorHandler")
    public static void injectErrorHandler(TradePresenter instance, RxErrorHandler errorHandler) {
        // Plain field write that needs package visibility; calling again overwrites the earlier
        // handler.
        instance.errorHandler = errorHandler;
    }
}
