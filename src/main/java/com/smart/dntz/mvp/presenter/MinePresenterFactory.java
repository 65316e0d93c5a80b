/*
 * Dagger factory for MinePresenter: it holds providers of the HomeContract model and view and
 * hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HomeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new MinePresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class MinePresenterFactory implements Factory<MinePresenter> {
    private final Provider<HomeContract.Model> modelProvider;

    private final Provider<HomeContract.View2> viewProvider;

    public MinePresenterFactory(Provider<HomeContract.Model> modelProvider, Provider<HomeContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so sharing of model and view depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public MinePresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static MinePresenter newInstance(HomeContract.Model model, HomeContract.View2 view) {
        return new MinePresenter(model, view);
    }
}
