/*
 * Dagger factory producing PlaceOrderContract.Model from a PlaceOrderModule and a PlaceOrderModel
 * provider. The graph creates it with create() and calls get() whenever that Model is injected.
 */
package di;

import app.contract.PlaceOrderContract;
import app.di.PlaceOrderModule;
import com.smart.dntz.mvp.model.PlaceOrderModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PlaceOrderContract.Model by passing a PlaceOrderModel from modelProvider through PlaceOrderModule.providePresenter.
 */
@DaggerGenerated
public final class ProvidePlaceOrderModelFactory implements Factory<PlaceOrderContract.Model> {
    private final PlaceOrderModule module;

    private final Provider<PlaceOrderModel> modelProvider;

    public ProvidePlaceOrderModelFactory(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvidePlaceOrderModelFactory create(PlaceOrderModule module, Provider<PlaceOrderModel> modelProvider) {
        return new ProvidePlaceOrderModelFactory(module, modelProvider);
    }

    @Override
    public PlaceOrderContract.Model get() {
        // The provider supplies a model on every call before providePresenter runs. A null return
        // throws NullPointerException rather than being injected.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
