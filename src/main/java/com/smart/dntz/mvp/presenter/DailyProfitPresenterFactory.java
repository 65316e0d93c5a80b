/*
 * Builds DailyProfitPresenter objects for dependency injection: get() pulls a model and a view
 * from the two providers and hands them to newInstance, which only calls the presenter's
 * constructor. The errorHandler field is not set here; DailyProfitPresenterMembersInjector writes
 * it after construction.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DailyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new DailyProfitPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class DailyProfitPresenterFactory implements Factory<DailyProfitPresenter> {
    private final Provider<DailyProfitContract.Model> modelProvider;

    private final Provider<DailyProfitContract.View2> viewProvider;

    public DailyProfitPresenterFactory(Provider<DailyProfitContract.Model> modelProvider, Provider<DailyProfitContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public DailyProfitPresenter get() {
        // Java evaluates arguments left to right, so on every call the model provider is asked
        // before the view provider.
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static DailyProfitPresenter newInstance(DailyProfitContract.Model model, DailyProfitContract.View2 view) {
        return new DailyProfitPresenter(model, view);
    }
}
