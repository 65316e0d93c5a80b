/*
 * Supplies DiscountCouponPresenter objects to dependency injection: get() draws the model, typed
 * DiscountCouponPresenter2, and the view from their providers and passes them to newInstance,
 * which only calls the constructor. errorHandler stays unset until
 * DiscountCouponPresenterMembersInjector writes it.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DiscountCouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new DiscountCouponPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class DiscountCouponPresenterFactory implements Factory<DiscountCouponPresenter> {
    private final Provider<DiscountCouponContract.DiscountCouponPresenter2> modelProvider;

    private final Provider<DiscountCouponContract.DiscountCouponView> viewProvider;

    public DiscountCouponPresenterFactory(Provider<DiscountCouponContract.DiscountCouponPresenter2> modelProvider, Provider<DiscountCouponContract.DiscountCouponView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public DiscountCouponPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Static, so callers holding a model and a view can build the presenter without providers; it
     * sets no injected fields.
     */
    public static DiscountCouponPresenter newInstance(DiscountCouponContract.DiscountCouponPresenter2 model, DiscountCouponContract.DiscountCouponView view) {
        return new DiscountCouponPresenter(model, view);
    }
}
