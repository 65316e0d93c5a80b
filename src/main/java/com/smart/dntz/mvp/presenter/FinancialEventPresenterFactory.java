/*
 * Builds FinancialEventPresenter objects for dependency injection: get() resolves a model and a
 * view from the providers, model first, and newInstance passes them to the constructor.
 * errorHandler is not set here and has to be written separately by field injection.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FinancialEventContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new FinancialEventPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class FinancialEventPresenterFactory implements Factory<FinancialEventPresenter> {
    private final Provider<FinancialEventContract.Model> modelProvider;

    private final Provider<FinancialEventContract.View2> viewProvider;

    public FinancialEventPresenterFactory(Provider<FinancialEventContract.Model> modelProvider, Provider<FinancialEventContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FinancialEventPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Static and provider-free; a presenter built here has no errorHandler until one is injected.
     */
    public static FinancialEventPresenter newInstance(FinancialEventContract.Model model, FinancialEventContract.View2 view) {
        return new FinancialEventPresenter(model, view);
    }
}
