/*
 * Creates HourlyDataPresenter objects by taking a HourlyDataContractView as the model and a
 * HourlyDataView as the view from their providers on each get(), then passing both to newInstance.
 * newInstance can also build a presenter directly from parts the caller holds. errorHandler is not
 * set here; HourlyDataPresenterMembersInjector must run before loadMore.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HourlyDataContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new HourlyDataPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class HourlyDataPresenterFactory implements Factory<HourlyDataPresenter> {
    private final Provider<HourlyDataContract.HourlyDataContractView> modelProvider;

    private final Provider<HourlyDataContract.HourlyDataView> viewProvider;

    public HourlyDataPresenterFactory(Provider<HourlyDataContract.HourlyDataContractView> modelProvider, Provider<HourlyDataContract.HourlyDataView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public HourlyDataPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static HourlyDataPresenter newInstance(HourlyDataContract.HourlyDataContractView model, HourlyDataContract.HourlyDataView view) {
        return new HourlyDataPresenter(model, view);
    }
}
