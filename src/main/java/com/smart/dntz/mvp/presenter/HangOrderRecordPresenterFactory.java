/*
 * Supplies HangOrderRecordPresenter instances: each get() pulls a HangOrderRecordModel2 and then a
 * HangOrderRecordView from the two providers and hands them to newInstance, which runs the
 * presenter's constructor. A caller that already holds a model and a view can use newInstance
 * without providers. The presenter's errorHandler is not set on this path;
 * HangOrderRecordPresenterMembersInjector does that afterwards.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HangOrderRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new HangOrderRecordPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class HangOrderRecordPresenterFactory implements Factory<HangOrderRecordPresenter> {
    private final Provider<HangOrderRecordContract.HangOrderRecordModel2> modelProvider;

    private final Provider<HangOrderRecordContract.HangOrderRecordView> viewProvider;

    public HangOrderRecordPresenterFactory(Provider<HangOrderRecordContract.HangOrderRecordModel2> modelProvider, Provider<HangOrderRecordContract.HangOrderRecordView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public HangOrderRecordPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static HangOrderRecordPresenter newInstance(HangOrderRecordContract.HangOrderRecordModel2 model, HangOrderRecordContract.HangOrderRecordView view) {
        return new HangOrderRecordPresenter(model, view);
    }
}
