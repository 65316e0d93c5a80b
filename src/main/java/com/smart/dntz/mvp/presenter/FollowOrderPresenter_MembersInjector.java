/*
 * Supplies FollowOrderPresenter with its RxErrorHandler after the constructor has run, so
 * loadOrders has a handler to give its subscriber. Each injectMembers call takes a handler from
 * the provider given at construction and forwards it to injectErrorHandler, a static setter that
 * writes the public field and can be called on its own.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed FollowOrderPresenter.
 */
@DaggerGenerated
public final class FollowOrderPresenter_MembersInjector implements MembersInjector<FollowOrderPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FollowOrderPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FollowOrderPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FollowOrderPresenter.errorHandler")
    public static void injectErrorHandler(FollowOrderPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
