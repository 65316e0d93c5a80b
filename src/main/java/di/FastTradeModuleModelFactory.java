/*
 * Dagger factory producing CommodityListContract.Model from a FastTradeModule and a FastTradeModel
 * provider. create() builds it, and get() runs once per injection.
 */
package di;

import app.contract.CommodityListContract;
import app.di.FastTradeModule;
import com.smart.dntz.mvp.model.FastTradeModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommodityListContract.Model by passing a FastTradeModel from modelProvider through FastTradeModule.provideFastTradePresenter.
 */
@DaggerGenerated
public final class FastTradeModuleModelFactory implements Factory<CommodityListContract.Model> {
    private final FastTradeModule module;

    private final Provider<FastTradeModel> modelProvider;

    public FastTradeModuleModelFactory(FastTradeModule module, Provider<FastTradeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FastTradeModuleModelFactory create(FastTradeModule module, Provider<FastTradeModel> modelProvider) {
        return new FastTradeModuleModelFactory(module, modelProvider);
    }

    @Override
    public CommodityListContract.Model get() {
        // A model is taken from the provider on every call before provideFastTradePresenter runs.
        // A null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFastTradePresenter(modelProvider.get()));
    }
}
