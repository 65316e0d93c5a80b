/*
 * Builds TradePresenter objects for Dagger, taking ProfileContract types: get() obtains a Model
 * and a View2 from the providers stored at construction and passes them to newInstance, which
 * calls the TradePresenter constructor. newInstance can also be called directly with ready
 * objects.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ProfileContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new TradePresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class TradePresenterFactory implements Factory<TradePresenter> {
    private final Provider<ProfileContract.Model> modelProvider;

    private final Provider<ProfileContract.View2> viewProvider;

    public TradePresenterFactory(Provider<ProfileContract.Model> modelProvider, Provider<ProfileContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public TradePresenter get() {
        // The model provider runs before the view provider because Java evaluates arguments left
        // to right.
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static TradePresenter newInstance(ProfileContract.Model model, ProfileContract.View2 view) {
        return new TradePresenter(model, view);
    }
}
