/*
 * Builds HomePresenter from a HomeModel2 and a HomeView, each requested from its provider every
 * time get() runs, with construction done by the static newInstance. newInstance can be called
 * directly when both parts are already known; errorHandler is left for
 * HomePresenterMembersInjector to set.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HomeContract2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new HomePresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<HomeContract2.HomeModel2> modelProvider;

    private final Provider<HomeContract2.HomeView> viewProvider;

    public HomePresenterFactory(Provider<HomeContract2.HomeModel2> modelProvider, Provider<HomeContract2.HomeView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public HomePresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static HomePresenter newInstance(HomeContract2.HomeModel2 model, HomeContract2.HomeView view) {
        return new HomePresenter(model, view);
    }
}
