/*
 * Dagger factory that supplies the view held by HtQuotationListModule wherever
 * HtQuotationListContract.HtQuotationListView is injected.
 */
package di;

import app.contract.HtQuotationListContract;
import app.di.HtQuotationListModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HtQuotationListContract.HtQuotationListView stored in HtQuotationListModule, with no provider involved.
 */
@DaggerGenerated
public final class HtQuotationListViewFactory implements Factory<HtQuotationListContract.HtQuotationListView> {
    private final HtQuotationListModule module;

    public HtQuotationListViewFactory(HtQuotationListModule module) {
        this.module = module;
    }

    public static HtQuotationListViewFactory create(HtQuotationListModule module) {
        return new HtQuotationListViewFactory(module);
    }

    @Override
    public HtQuotationListContract.HtQuotationListView get() {
        // If the module holds no view when injection runs, checkNotNullFromProvides throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
