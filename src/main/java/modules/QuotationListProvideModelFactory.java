/*
 * Dagger factory producing CommodityPriceContract.Model: a QuotationListModel from modelProvider
 * goes through QuotationListModule.providePresenter, and the result is returned after a null
 * check.
 */
package modules;

import app.contract.CommodityPriceContract;
import app.di.QuotationListModule;
import com.smart.dntz.mvp.model.QuotationListModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CommodityPriceContract.Model by passing a QuotationListModel from modelProvider through QuotationListModule.providePresenter.
 */
@DaggerGenerated
public final class QuotationListProvideModelFactory implements Factory<CommodityPriceContract.Model> {
    private final QuotationListModule module;

    /**
     * Deferred dependency; how many QuotationListModel instances exist depends on that provider's
     * scope, not on this factory.
     */
    private final Provider<QuotationListModel> modelProvider;

    public QuotationListProvideModelFactory(QuotationListModule module, Provider<QuotationListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static QuotationListProvideModelFactory create(QuotationListModule module, Provider<QuotationListModel> modelProvider) {
        return new QuotationListProvideModelFactory(module, modelProvider);
    }

    @Override
    public CommodityPriceContract.Model get() {
        // The model is fetched first; if providePresenter then returns null, a
        // NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
