/*
 * Builds SettingsPresenter objects for Dagger: get() takes an ActivityContract Model and View2
 * from the two providers stored at construction and passes them to newInstance, which calls the
 * SettingsPresenter constructor. newInstance can also be used directly with ready objects,
 * bypassing the providers.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ActivityContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new SettingsPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
    private final Provider<ActivityContract.Model> modelProvider;

    private final Provider<ActivityContract.View2> viewProvider;

    public SettingsPresenterFactory(Provider<ActivityContract.Model> modelProvider, Provider<ActivityContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public SettingsPresenter get() {
        // Arguments are evaluated left to right, so the model is obtained before the view.
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static SettingsPresenter newInstance(ActivityContract.Model model, ActivityContract.View2 view) {
        return new SettingsPresenter(model, view);
    }
}
