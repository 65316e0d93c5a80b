/*
 * Dagger factory producing WeeklyProfitContract.WeeklyProfitModel2 by handing a WeeklyProfitModel
 * from modelProvider to WeeklyProfitModule.providePresenter.
 */
package modules;

import app.contract.WeeklyProfitContract;
import app.di.WeeklyProfitModule;
import com.smart.dntz.mvp.model.WeeklyProfitModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies WeeklyProfitContract.WeeklyProfitModel2 by passing a WeeklyProfitModel from modelProvider through WeeklyProfitModule.providePresenter.
 */
@DaggerGenerated
public final class WeeklyProfitModuleModelFactory implements Factory<WeeklyProfitContract.WeeklyProfitModel2> {
    /**
     * Both fields are fixed at construction; only their results vary between calls.
     */
    private final WeeklyProfitModule module;

    /**
     * Resolved lazily inside get(), so creating the factory does not create a model.
     */
    private final Provider<WeeklyProfitModel> modelProvider;

    public WeeklyProfitModuleModelFactory(WeeklyProfitModule module, Provider<WeeklyProfitModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static WeeklyProfitModuleModelFactory create(WeeklyProfitModule module, Provider<WeeklyProfitModel> modelProvider) {
        return new WeeklyProfitModuleModelFactory(module, modelProvider);
    }

    @Override
    public WeeklyProfitContract.WeeklyProfitModel2 get() {
        // Steps run in order: model lookup, module call, null check; a null result throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
