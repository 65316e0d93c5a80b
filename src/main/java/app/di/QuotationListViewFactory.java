/*
 * Generated Dagger factory that yields the view held by QuotationListModule. A component builds it
 * through create() and calls get() whenever a CommodityPriceContract.View2 is injected.
 */
package app.di;

import app.contract.CommodityPriceContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CommodityPriceContract.View2 stored in QuotationListModule, with no provider involved.
 */
@DaggerGenerated
public final class QuotationListViewFactory implements Factory<CommodityPriceContract.View2> {
    private final QuotationListModule module;

    public QuotationListViewFactory(QuotationListModule module) {
        this.module = module;
    }

    public static QuotationListViewFactory create(QuotationListModule module) {
        return new QuotationListViewFactory(module);
    }

    @Override
    public CommodityPriceContract.View2 get() {
        // checkNotNullFromProvides throws a NullPointerException if provideView() returned null,
        // so a module built with a null view fails at this point.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
