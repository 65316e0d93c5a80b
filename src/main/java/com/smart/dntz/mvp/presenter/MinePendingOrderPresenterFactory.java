/*
 * Dagger factory for MinePendingOrderPresenter: it holds providers of the PendingOrderContract
 * model and view and hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.PendingOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new MinePendingOrderPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class MinePendingOrderPresenterFactory implements Factory<MinePendingOrderPresenter> {
    private final Provider<PendingOrderContract.Model> modelProvider;

    private final Provider<PendingOrderContract.View2> viewProvider;

    public MinePendingOrderPresenterFactory(Provider<PendingOrderContract.Model> modelProvider, Provider<PendingOrderContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so whether model and view are shared depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public MinePendingOrderPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static MinePendingOrderPresenter newInstance(PendingOrderContract.Model model, PendingOrderContract.View2 view) {
        return new MinePendingOrderPresenter(model, view);
    }
}
