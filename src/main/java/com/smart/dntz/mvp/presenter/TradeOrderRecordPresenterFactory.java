/*
 * Builds TradeOrderRecordPresenter objects for Dagger: get() obtains a TradeRecordContract Model
 * and View2 from the two providers stored at construction and passes them to newInstance, which
 * calls the TradeOrderRecordPresenter constructor. newInstance is public and static, so it can
 * also be called with objects already at hand, without providers.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.TradeRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new TradeOrderRecordPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class TradeOrderRecordPresenterFactory implements Factory<TradeOrderRecordPresenter> {
    private final Provider<TradeRecordContract.Model> modelProvider;

    private final Provider<TradeRecordContract.View2> viewProvider;

    public TradeOrderRecordPresenterFactory(Provider<TradeRecordContract.Model> modelProvider, Provider<TradeRecordContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public TradeOrderRecordPresenter get() {
        // Left-to-right argument evaluation means the model is fetched first, then the view.
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static TradeOrderRecordPresenter newInstance(TradeRecordContract.Model model, TradeRecordContract.View2 view) {
        return new TradeOrderRecordPresenter(model, view);
    }
}
