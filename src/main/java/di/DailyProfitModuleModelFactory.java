/*
 * Dagger factory that yields a DailyProfitContract.Model on demand from a DailyProfitModule and a
 * DailyProfitModel provider. The graph builds it once through create() and then calls get() each
 * time a Model is injected.
 */
package di;

import app.contract.DailyProfitContract;
import app.di.DailyProfitModule;
import com.smart.dntz.mvp.model.DailyProfitModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DailyProfitContract.Model by passing a DailyProfitModel from modelProvider through DailyProfitModule.providePresenter.
 */
@DaggerGenerated
public final class DailyProfitModuleModelFactory implements Factory<DailyProfitContract.Model> {
    private final DailyProfitModule module;

    private final Provider<DailyProfitModel> modelProvider;

    public DailyProfitModuleModelFactory(DailyProfitModule module, Provider<DailyProfitModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static DailyProfitModuleModelFactory create(DailyProfitModule module, Provider<DailyProfitModel> modelProvider) {
        return new DailyProfitModuleModelFactory(module, modelProvider);
    }

    @Override
    public DailyProfitContract.Model get() {
        // Each call pulls a model from the provider before invoking the module. A null from the
        // module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
