/*
 * Generated Dagger factory that yields the view held by WeeklyProfitModule. A component builds it
 * via create() and calls get() whenever a WeeklyProfitContract.WeeklyProfitView is injected.
 */
package app.di;

import app.contract.WeeklyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the WeeklyProfitContract.WeeklyProfitView stored in WeeklyProfitModule, with no provider involved.
 */
@DaggerGenerated
public final class WeeklyProfitViewFactory implements Factory<WeeklyProfitContract.WeeklyProfitView> {
    private final WeeklyProfitModule module;

    public WeeklyProfitViewFactory(WeeklyProfitModule module) {
        this.module = module;
    }

    public static WeeklyProfitViewFactory create(WeeklyProfitModule module) {
        return new WeeklyProfitViewFactory(module);
    }

    @Override
    public WeeklyProfitContract.WeeklyProfitView get() {
        // checkNotNullFromProvides throws a NullPointerException if provideView() returned null,
        // so a module built with a null view fails at this point.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
