/*
 * Builds WeeklyProfitPresenter objects for Dagger from a WeeklyProfitModel2 and a
 * WeeklyProfitView, which this contract uses in place of the Model and View2 types seen elsewhere.
 * get() pulls both from the providers stored at construction and passes them to newInstance, which
 * calls the WeeklyProfitPresenter constructor; newInstance also works when called directly.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.WeeklyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new WeeklyProfitPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class WeeklyProfitPresenterFactory implements Factory<WeeklyProfitPresenter> {
    private final Provider<WeeklyProfitContract.WeeklyProfitModel2> modelProvider;

    private final Provider<WeeklyProfitContract.WeeklyProfitView> viewProvider;

    public WeeklyProfitPresenterFactory(Provider<WeeklyProfitContract.WeeklyProfitModel2> modelProvider, Provider<WeeklyProfitContract.WeeklyProfitView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public WeeklyProfitPresenter get() {
        // Left-to-right evaluation asks the model provider before the view provider.
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static WeeklyProfitPresenter newInstance(WeeklyProfitContract.WeeklyProfitModel2 model, WeeklyProfitContract.WeeklyProfitView view) {
        return new WeeklyProfitPresenter(model, view);
    }
}
