/*
 * Dagger factory producing WithdrawContract.Model from a WithdrawModule and a WithdrawModel
 * provider. create() builds it, and get() combines the two on each injection.
 */
package di;

import app.contract.WithdrawContract;
import app.di.WithdrawModule;
import com.smart.dntz.mvp.model.WithdrawModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies WithdrawContract.Model by passing a WithdrawModel from modelProvider through WithdrawModule.providePresenter.
 */
@DaggerGenerated
public final class WithdrawModule_ProvideModelFactory implements Factory<WithdrawContract.Model> {
    private final WithdrawModule module;

    private final Provider<WithdrawModel> modelProvider;

    public WithdrawModule_ProvideModelFactory(WithdrawModule module, Provider<WithdrawModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WithdrawModule_ProvideModelFactory create(WithdrawModule module, Provider<WithdrawModel> modelProvider) {
        return new WithdrawModule_ProvideModelFactory(module, modelProvider);
    }

    @Override
    public WithdrawContract.Model get() {
        // A model is taken from the provider on every call and passed to providePresenter. A null
        // result throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
