/*
 * Dagger factory for ChangeBankCardPresenter. It holds one provider for the model and one for the
 * view. get() asks both providers and builds the presenter through newInstance. It does not set
 * errorHandler; the members injector does that after construction.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.BankCardContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new ChangeBankCardPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class ChangeBankCardPresenterFactory implements Factory<ChangeBankCardPresenter> {
    /**
     * get() calls this provider once per presenter it builds.
     */
    private final Provider<BankCardContract.Model> modelProvider;

    private final Provider<BankCardContract.View2> viewProvider;

    public ChangeBankCardPresenterFactory(Provider<BankCardContract.Model> modelProvider, Provider<BankCardContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChangeBankCardPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * A static path that callers with a model and view in hand can use, bypassing the providers.
     */
    public static ChangeBankCardPresenter newInstance(BankCardContract.Model model, BankCardContract.View2 view) {
        return new ChangeBankCardPresenter(model, view);
    }
}
