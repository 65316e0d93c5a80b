/*
 * Generated Dagger factory that yields the view held by TradeOrderRecordModule, read through its
 * getView() method. A component builds it via create() and calls get() whenever a
 * TradeRecordContract.View2 is injected.
 */
package app.di;

import app.contract.TradeRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TradeRecordContract.View2 stored in TradeOrderRecordModule, with no provider involved.
 */
@DaggerGenerated
public final class TradeOrderRecordViewFactory implements Factory<TradeRecordContract.View2> {
    private final TradeOrderRecordModule module;

    public TradeOrderRecordViewFactory(TradeOrderRecordModule module) {
        this.module = module;
    }

    public static TradeOrderRecordViewFactory create(TradeOrderRecordModule module) {
        return new TradeOrderRecordViewFactory(module);
    }

    @Override
    public TradeRecordContract.View2 get() {
        // checkNotNullFromProvides throws a NullPointerException if getView() returned null, so a
        // null view surfaces here, at injection time.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
