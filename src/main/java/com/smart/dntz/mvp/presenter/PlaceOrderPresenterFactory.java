/*
 * Dagger factory for PlaceOrderPresenter: it holds providers of the PlaceOrderContract model and
 * view and hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new PlaceOrderPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class PlaceOrderPresenterFactory implements Factory<PlaceOrderPresenter> {
    private final Provider<PlaceOrderContract.Model> modelProvider;

    private final Provider<PlaceOrderContract.View2> viewProvider;

    public PlaceOrderPresenterFactory(Provider<PlaceOrderContract.Model> modelProvider, Provider<PlaceOrderContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so sharing of model and view depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public PlaceOrderPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static PlaceOrderPresenter newInstance(PlaceOrderContract.Model model, PlaceOrderContract.View2 view) {
        return new PlaceOrderPresenter(model, view);
    }
}
