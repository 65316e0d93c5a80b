/*
 * Creates GainSquarePresenter objects from a GainSquareModel2 and a GainSquareView, taking one of
 * each from its provider whenever get() is called and passing them to newInstance. That static
 * method is the single construction point and can be called without providers; it does not set
 * errorHandler, which GainSquarePresenterMembersInjector fills in afterwards.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.GainSquareContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new GainSquarePresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class GainSquarePresenterFactory implements Factory<GainSquarePresenter> {
    private final Provider<GainSquareContract.GainSquareModel2> modelProvider;

    private final Provider<GainSquareContract.GainSquareView> viewProvider;

    public GainSquarePresenterFactory(Provider<GainSquareContract.GainSquareModel2> modelProvider, Provider<GainSquareContract.GainSquareView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public GainSquarePresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static GainSquarePresenter newInstance(GainSquareContract.GainSquareModel2 model, GainSquareContract.GainSquareView view) {
        return new GainSquarePresenter(model, view);
    }
}
