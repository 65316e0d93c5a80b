/*
 * Dagger factory for SwitchContract.Model: it obtains a FrontModel from its provider and lets
 * FrontModule.provideFrontPresenter turn it into the bound value.
 */
package modules;

import app.contract.SwitchContract;
import app.di.FrontModule;
import com.smart.dntz.mvp.model.FrontModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SwitchContract.Model by passing a FrontModel from modelProvider through FrontModule.provideFrontPresenter.
 */
@DaggerGenerated
public final class FrontModule_ProvideModelFactory implements Factory<SwitchContract.Model> {
    private final FrontModule module;

    /**
     * Fetched inside get(), so whether the FrontModel is fresh or shared is decided by that
     * provider, not here.
     */
    private final Provider<FrontModel> modelProvider;

    public FrontModule_ProvideModelFactory(FrontModule module, Provider<FrontModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FrontModule_ProvideModelFactory create(FrontModule module, Provider<FrontModel> modelProvider) {
        return new FrontModule_ProvideModelFactory(module, modelProvider);
    }

    @Override
    public SwitchContract.Model get() {
        // Order is model lookup, then the module call, then the null check; a null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFrontPresenter(modelProvider.get()));
    }
}
