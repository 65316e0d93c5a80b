/*
 * Generated Dagger factory that yields the view held by MineModule. A component builds it with
 * create() and calls get() whenever a HomeContract.View2 is injected.
 */
package app.di;

import app.contract.HomeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HomeContract.View2 stored in MineModule, with no provider involved.
 */
@DaggerGenerated
public final class MineViewFactory implements Factory<HomeContract.View2> {
    private final MineModule module;

    public MineViewFactory(MineModule module) {
        this.module = module;
    }

    public static MineViewFactory create(MineModule module) {
        return new MineViewFactory(module);
    }

    @Override
    public HomeContract.View2 get() {
        // If provideView() returns null, checkNotNullFromProvides throws a NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
