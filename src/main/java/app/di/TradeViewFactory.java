/*
 * Hands out the ProfileContract view held by a TradeModule by calling getView on each request.
 */
package app.di;

import app.contract.ProfileContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TradeViewFactory implements Factory<ProfileContract.View2> {
    private final TradeModule module;

    public TradeViewFactory(TradeModule module) {
        this.module = module;
    }

    public static TradeViewFactory create(TradeModule module) {
        return new TradeViewFactory(module);
    }

    /**
     * A module built with a null view makes checkNotNullFromProvides throw NullPointerException
     * here.
     */
    public static ProfileContract.View2 proxyProvideTradeView(TradeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }

    /**
     * Returns the view fixed at module construction, the same object on every call.
     */
    @Override
    public ProfileContract.View2 get() {
        return proxyProvideTradeView(module);
    }
}
