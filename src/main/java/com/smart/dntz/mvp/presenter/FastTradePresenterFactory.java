/*
 * Builds FastTradePresenter objects for dependency injection from a CommodityListContract model
 * and view: get() resolves both providers and passes the pair to newInstance, which calls the
 * constructor. errorHandler is not touched here; FastTradePresenterMembersInjector sets it
 * afterwards.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.CommodityListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new FastTradePresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class FastTradePresenterFactory implements Factory<FastTradePresenter> {
    private final Provider<CommodityListContract.Model> modelProvider;

    private final Provider<CommodityListContract.View2> viewProvider;

    public FastTradePresenterFactory(Provider<CommodityListContract.Model> modelProvider, Provider<CommodityListContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FastTradePresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Usable without providers; the result still needs its errorHandler set before loading.
     */
    public static FastTradePresenter newInstance(CommodityListContract.Model model, CommodityListContract.View2 view) {
        return new FastTradePresenter(model, view);
    }
}
