/*
 * Builds FrontPresenter from a SwitchContract model and view, each fetched from its provider on
 * every get(). Construction goes through the static newInstance, which a caller can also use with
 * parts it already holds; the errorHandler field is set later by FrontPresenter_MembersInjector,
 * not here.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.SwitchContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new FrontPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class FrontPresenterFactory implements Factory<FrontPresenter> {
    private final Provider<SwitchContract.Model> modelProvider;

    private final Provider<SwitchContract.View2> viewProvider;

    public FrontPresenterFactory(Provider<SwitchContract.Model> modelProvider, Provider<SwitchContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FrontPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static FrontPresenter newInstance(SwitchContract.Model model, SwitchContract.View2 view) {
        return new FrontPresenter(model, view);
    }
}
