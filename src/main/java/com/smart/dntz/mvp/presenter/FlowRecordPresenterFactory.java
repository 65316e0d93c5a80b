/*
 * Builds FlowRecordPresenter instances from a model and a view, each taken from its own provider
 * on every get() call. The static newInstance does the actual construction, so code that already
 * holds both parts can skip the providers; errorHandler is not set on this path and is left for
 * FlowRecordPresenterMembersInjector.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FlowRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new FlowRecordPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class FlowRecordPresenterFactory implements Factory<FlowRecordPresenter> {
    private final Provider<FlowRecordContract.Model> modelProvider;

    private final Provider<FlowRecordContract.View2> viewProvider;

    public FlowRecordPresenterFactory(Provider<FlowRecordContract.Model> modelProvider, Provider<FlowRecordContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FlowRecordPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static FlowRecordPresenter newInstance(FlowRecordContract.Model model, FlowRecordContract.View2 view) {
        return new FlowRecordPresenter(model, view);
    }
}
