/*
 * Dagger factory for ChangeUserNamePresenter. get() takes a model and a view from its two
 * providers and builds through newInstance. errorHandler is left unset;
 * ChangeUserNamePresenterMembersInjector sets it.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.SettingsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new ChangeUserNamePresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class ChangeUserNamePresenterFactory implements Factory<ChangeUserNamePresenter> {
    /**
     * Each get() makes one call to this provider.
     */
    private final Provider<SettingsContract.Model> modelProvider;

    private final Provider<SettingsContract.View2> viewProvider;

    public ChangeUserNamePresenterFactory(Provider<SettingsContract.Model> modelProvider, Provider<SettingsContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChangeUserNamePresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * This builds the presenter from values already in hand, with no providers and no field
     * injection.
     */
    public static ChangeUserNamePresenter newInstance(SettingsContract.Model model, SettingsContract.View2 view) {
        return new ChangeUserNamePresenter(model, view);
    }
}
