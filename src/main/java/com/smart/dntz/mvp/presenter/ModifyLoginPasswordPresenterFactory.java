/*
 * Dagger factory for ModifyLoginPasswordPresenter: it holds providers of the ExchangeContract
 * model and view and hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ExchangeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new ModifyLoginPasswordPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class ModifyLoginPasswordPresenterFactory implements Factory<ModifyLoginPasswordPresenter> {
    private final Provider<ExchangeContract.Model> modelProvider;

    private final Provider<ExchangeContract.View2> viewProvider;

    public ModifyLoginPasswordPresenterFactory(Provider<ExchangeContract.Model> modelProvider, Provider<ExchangeContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so whether model and view are shared depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public ModifyLoginPasswordPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static ModifyLoginPasswordPresenter newInstance(ExchangeContract.Model model, ExchangeContract.View2 view) {
        return new ModifyLoginPasswordPresenter(model, view);
    }
}
