/*
 * Dagger factory producing DataDetailContract.Model from a FinDataDetailModule and a
 * FinDataDetailModel provider. The graph makes it with create() and calls get() per injection.
 */
package di;

import app.contract.DataDetailContract;
import app.di.FinDataDetailModule;
import com.smart.dntz.mvp.model.FinDataDetailModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DataDetailContract.Model by passing a FinDataDetailModel from modelProvider through FinDataDetailModule.providePresenter.
 */
@DaggerGenerated
public final class ProvideFinDataDetailModelFactory implements Factory<DataDetailContract.Model> {
    private final FinDataDetailModule module;

    private final Provider<FinDataDetailModel> modelProvider;

    public ProvideFinDataDetailModelFactory(FinDataDetailModule module, Provider<FinDataDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideFinDataDetailModelFactory create(FinDataDetailModule module, Provider<FinDataDetailModel> modelProvider) {
        return new ProvideFinDataDetailModelFactory(module, modelProvider);
    }

    @Override
    public DataDetailContract.Model get() {
        // Every call fetches a model from the provider and passes it to providePresenter. If that
        // returns null, NullPointerException is thrown instead of injecting it.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
