/*
 * Dagger factory that returns FastTradeModule.getView() whenever a CommodityListContract.View2 is
 * injected.
 */
package di;

import app.contract.CommodityListContract;
import app.di.FastTradeModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CommodityListContract.View2 stored in FastTradeModule, with no provider involved.
 */
@DaggerGenerated
public final class FastTradeViewFactory implements Factory<CommodityListContract.View2> {
    private final FastTradeModule module;

    public FastTradeViewFactory(FastTradeModule module) {
        this.module = module;
    }

    public static FastTradeViewFactory create(FastTradeModule module) {
        return new FastTradeViewFactory(module);
    }

    @Override
    public CommodityListContract.View2 get() {
        // A null view from the module throws NullPointerException here instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
