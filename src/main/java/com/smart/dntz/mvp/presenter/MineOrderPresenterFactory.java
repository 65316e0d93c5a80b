/*
 * Dagger factory for MineOrderPresenter: it holds providers of the PositionContract model and view
 * and hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.PositionContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new MineOrderPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class MineOrderPresenterFactory implements Factory<MineOrderPresenter> {
    private final Provider<PositionContract.Model> modelProvider;

    private final Provider<PositionContract.View2> viewProvider;

    public MineOrderPresenterFactory(Provider<PositionContract.Model> modelProvider, Provider<PositionContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so sharing of model and view depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public MineOrderPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static MineOrderPresenter newInstance(PositionContract.Model model, PositionContract.View2 view) {
        return new MineOrderPresenter(model, view);
    }
}
