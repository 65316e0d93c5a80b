/*
 * Builds RegisterPresenter objects for Dagger: get() takes a LoginContract Model and View2 from
 * the two providers stored at construction and passes them to newInstance, which calls the
 * RegisterPresenter constructor. newInstance can also be called directly with objects already in
 * hand, bypassing the providers.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.LoginContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new RegisterPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<LoginContract.Model> modelProvider;

    private final Provider<LoginContract.View2> viewProvider;

    public RegisterPresenterFactory(Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public RegisterPresenter get() {
        // Java evaluates arguments left to right, so the model provider is asked before the view
        // provider.
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static RegisterPresenter newInstance(LoginContract.Model model, LoginContract.View2 view) {
        return new RegisterPresenter(model, view);
    }
}
