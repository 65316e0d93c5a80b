/*
 * Dagger factory for NameCertificationPresenter: it holds providers of the RealNameContract model
 * and view and hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.RealNameContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new NameCertificationPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class NameCertificationPresenterFactory implements Factory<NameCertificationPresenter> {
    private final Provider<RealNameContract.Model> modelProvider;

    private final Provider<RealNameContract.View2> viewProvider;

    public NameCertificationPresenterFactory(Provider<RealNameContract.Model> modelProvider, Provider<RealNameContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so whether model and view are shared depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public NameCertificationPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static NameCertificationPresenter newInstance(RealNameContract.Model model, RealNameContract.View2 view) {
        return new NameCertificationPresenter(model, view);
    }
}
