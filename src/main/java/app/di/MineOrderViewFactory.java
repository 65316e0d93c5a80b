/*
 * Generated Dagger factory that yields the view held by MineOrderModule. A component builds it
 * through create() and calls get() whenever a PositionContract.View2 is injected.
 */
package app.di;

import app.contract.PositionContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PositionContract.View2 stored in MineOrderModule, with no provider involved.
 */
@DaggerGenerated
public final class MineOrderViewFactory implements Factory<PositionContract.View2> {
    private final MineOrderModule module;

    public MineOrderViewFactory(MineOrderModule module) {
        this.module = module;
    }

    public static MineOrderViewFactory create(MineOrderModule module) {
        return new MineOrderViewFactory(module);
    }

    @Override
    public PositionContract.View2 get() {
        // checkNotNullFromProvides throws a NullPointerException if provideView() returned null,
        // so a module built with a null view fails at this point.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
