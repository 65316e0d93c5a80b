/*
 * Dagger factory that supplies the view held by MinePendingOrderModule whenever
 * PendingOrderContract.View2 is injected.
 */
package di;

import app.contract.PendingOrderContract;
import app.di.MinePendingOrderModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PendingOrderContract.View2 stored in MinePendingOrderModule, with no provider involved.
 */
@DaggerGenerated
public final class MinePendingOrderViewFactory implements Factory<PendingOrderContract.View2> {
    private final MinePendingOrderModule module;

    public MinePendingOrderViewFactory(MinePendingOrderModule module) {
        this.module = module;
    }

    public static MinePendingOrderViewFactory create(MinePendingOrderModule module) {
        return new MinePendingOrderViewFactory(module);
    }

    @Override
    public PendingOrderContract.View2 get() {
        // A null from provideView() throws NullPointerException rather than being injected, so the
        // view must be set first.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
