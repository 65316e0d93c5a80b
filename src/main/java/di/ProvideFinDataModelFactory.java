/*
 * Dagger factory producing FinDataContract.Model from a FinDataModule and a FinDataModel provider.
 * create() wires them, and get() combines them on each injection.
 */
package di;

import app.contract.FinDataContract;
import app.di.FinDataModule;
import com.smart.dntz.mvp.model.FinDataModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FinDataContract.Model by passing a FinDataModel from modelProvider through FinDataModule.providePresenter.
 */
@DaggerGenerated
public final class ProvideFinDataModelFactory implements Factory<FinDataContract.Model> {
    private final FinDataModule module;

    private final Provider<FinDataModel> modelProvider;

    public ProvideFinDataModelFactory(FinDataModule module, Provider<FinDataModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideFinDataModelFactory create(FinDataModule module, Provider<FinDataModel> modelProvider) {
        return new ProvideFinDataModelFactory(module, modelProvider);
    }

    @Override
    public FinDataContract.Model get() {
        // The provider is queried on every call before the module runs. A null from
        // providePresenter throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
