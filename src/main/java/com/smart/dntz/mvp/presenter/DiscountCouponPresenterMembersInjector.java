/*
 * Fills the field-injected RxErrorHandler of an existing DiscountCouponPresenter: injectMembers
 * takes a handler from the provider and passes it to the static injectErrorHandler, which assigns
 * the field directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed DiscountCouponPresenter.
 */
@DaggerGenerated
public final class DiscountCouponPresenterMembersInjector implements MembersInjector<DiscountCouponPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public DiscountCouponPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(DiscountCouponPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The field is assigned directly, so errorHandler must stay non-final and visible to this
     * package.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.DiscountCouponPresenter.errorHandler")
    public static void injectErrorHandler(DiscountCouponPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
