/*
 * Dagger factory for TradeRecordContract.Model that takes a TradeOrderRecordModel from its
 * provider and passes it through TradeOrderRecordModule.provideTradeOrderRecordPresenter.
 */
package modules;

import app.contract.TradeRecordContract;
import app.di.TradeOrderRecordModule;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TradeRecordContract.Model by passing a TradeOrderRecordModel from modelProvider through TradeOrderRecordModule.provideTradeOrderRecordPresenter.
 */
@DaggerGenerated
public final class TradeOrderRecordModuleModelFactory implements Factory<TradeRecordContract.Model> {
    /**
     * Does the conversion from model to contract type; this class only supplies its argument and
     * checks its result.
     */
    private final TradeOrderRecordModule module;

    /**
     * Looked up once per get(), before the module method runs.
     */
    private final Provider<TradeOrderRecordModel> modelProvider;

    public TradeOrderRecordModuleModelFactory(TradeOrderRecordModule module, Provider<TradeOrderRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TradeOrderRecordModuleModelFactory create(TradeOrderRecordModule module, Provider<TradeOrderRecordModel> modelProvider) {
        return new TradeOrderRecordModuleModelFactory(module, modelProvider);
    }

    @Override
    public TradeRecordContract.Model get() {
        // A null from provideTradeOrderRecordPresenter leads to a NullPointerException instead of
        // a null injection.
        return Preconditions.checkNotNullFromProvides(module.provideTradeOrderRecordPresenter(modelProvider.get()));
    }
}
