/*
 * Creates ExpertAnalysisPresenter objects for dependency injection: get() takes a model and a view
 * from the providers, model first, and passes them to newInstance, which calls the constructor.
 * The errorHandler field is left for ExpertAnalysisPresenterMembersInjector to set.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ExpertAnalysisContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new ExpertAnalysisPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class ExpertAnalysisPresenterFactory implements Factory<ExpertAnalysisPresenter> {
    private final Provider<ExpertAnalysisContract.Model> modelProvider;

    private final Provider<ExpertAnalysisContract.View2> viewProvider;

    public ExpertAnalysisPresenterFactory(Provider<ExpertAnalysisContract.Model> modelProvider, Provider<ExpertAnalysisContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ExpertAnalysisPresenter get() {
        // Each call draws from both providers again, so two calls may give presenters with
        // different models or views.
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static ExpertAnalysisPresenter newInstance(ExpertAnalysisContract.Model model, ExpertAnalysisContract.View2 view) {
        return new ExpertAnalysisPresenter(model, view);
    }
}
