/*
 * Dagger factory for MasterInfoPresenter: it holds providers of the MasterContract model and view
 * and hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.MasterContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new MasterInfoPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class MasterInfoPresenterFactory implements Factory<MasterInfoPresenter> {
    private final Provider<MasterContract.Model> modelProvider;

    private final Provider<MasterContract.View2> viewProvider;

    public MasterInfoPresenterFactory(Provider<MasterContract.Model> modelProvider, Provider<MasterContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so sharing of model and view depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public MasterInfoPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static MasterInfoPresenter newInstance(MasterContract.Model model, MasterContract.View2 view) {
        return new MasterInfoPresenter(model, view);
    }
}
