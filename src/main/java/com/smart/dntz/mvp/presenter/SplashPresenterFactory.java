/*
 * Builds SplashPresenter objects for Dagger: get() pulls an AccountInfoContract Model and View2
 * from the providers kept since construction and hands them to newInstance, which invokes the
 * SplashPresenter constructor. Callers with ready objects can use newInstance directly and skip
 * the providers entirely.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.AccountInfoContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new SplashPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<AccountInfoContract.Model> modelProvider;

    private final Provider<AccountInfoContract.View2> viewProvider;

    public SplashPresenterFactory(Provider<AccountInfoContract.Model> modelProvider, Provider<AccountInfoContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public SplashPresenter get() {
        // The model provider is called before the view provider, following Java's left-to-right
        // argument order.
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static SplashPresenter newInstance(AccountInfoContract.Model model, AccountInfoContract.View2 view) {
        return new SplashPresenter(model, view);
    }
}
