/*
 * Dagger members injector for CouponListPresenter. injectMembers takes one RxErrorHandler from the
 * provider on each call, and the static setter assigns it to the public errorHandler field of an
 * instance that already exists.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed CouponListPresenter.
 */
@DaggerGenerated
public final class CouponListPresenterMembersInjector implements MembersInjector<CouponListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public CouponListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(CouponListPresenter instance) {
        // Whether instances share a handler is decided by the provider's scope.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field written by the setter, and it must match the field's real
     * name.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.CouponListPresenter.errorHandler")
    public static void injectErrorHandler(CouponListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
