/*
 * Supplies FinDataDetailPresenter objects to dependency injection: get() draws a
 * DataDetailContract model and view from the providers, model first, and newInstance passes them
 * to the constructor. errorHandler is left for FinDataDetailPresenterMembersInjector.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DataDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new FinDataDetailPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class FinDataDetailPresenterFactory implements Factory<FinDataDetailPresenter> {
    private final Provider<DataDetailContract.Model> modelProvider;

    private final Provider<DataDetailContract.View2> viewProvider;

    public FinDataDetailPresenterFactory(Provider<DataDetailContract.Model> modelProvider, Provider<DataDetailContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FinDataDetailPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Sets no injected fields, so a presenter built here directly still needs errorHandler before
     * loadDetail.
     */
    public static FinDataDetailPresenter newInstance(DataDetailContract.Model model, DataDetailContract.View2 view) {
        return new FinDataDetailPresenter(model, view);
    }
}
