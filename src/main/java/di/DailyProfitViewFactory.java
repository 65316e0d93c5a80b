/*
 * Dagger factory that hands out the view held by DailyProfitModule whenever a
 * DailyProfitContract.View2 is injected.
 */
package di;

import app.contract.DailyProfitContract;
import app.di.DailyProfitModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DailyProfitContract.View2 stored in DailyProfitModule, with no provider involved.
 */
@DaggerGenerated
public final class DailyProfitViewFactory implements Factory<DailyProfitContract.View2> {
    private final DailyProfitModule module;

    public DailyProfitViewFactory(DailyProfitModule module) {
        this.module = module;
    }

    public static DailyProfitViewFactory create(DailyProfitModule module) {
        return new DailyProfitViewFactory(module);
    }

    @Override
    public DailyProfitContract.View2 get() {
        // The module must already hold a non-null view, or this throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
