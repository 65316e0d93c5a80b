/*
 * Generated Dagger factory that yields the view held by PlaceOrderModule. A component builds it
 * through create() and calls get() whenever a PlaceOrderContract.View2 is injected.
 */
package app.di;

import app.contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PlaceOrderContract.View2 stored in PlaceOrderModule, with no provider involved.
 */
@DaggerGenerated
public final class PlaceOrderViewFactory implements Factory<PlaceOrderContract.View2> {
    private final PlaceOrderModule module;

    public PlaceOrderViewFactory(PlaceOrderModule module) {
        this.module = module;
    }

    public static PlaceOrderViewFactory create(PlaceOrderModule module) {
        return new PlaceOrderViewFactory(module);
    }

    @Override
    public PlaceOrderContract.View2 get() {
        // checkNotNullFromProvides throws a NullPointerException if provideView() returned null,
        // so a module built with a null view fails at this point.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
