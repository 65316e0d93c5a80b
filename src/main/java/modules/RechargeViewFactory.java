/*
 * Dagger factory supplying RechargeContract.View2 straight from RechargeModule.provideView().
 */
package modules;

import app.contract.RechargeContract;
import app.di.RechargeModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RechargeContract.View2 stored in RechargeModule, with no provider involved.
 */
@DaggerGenerated
public final class RechargeViewFactory implements Factory<RechargeContract.View2> {
    /**
     * Sole dependency, consulted on each request rather than once.
     */
    private final RechargeModule module;

    public RechargeViewFactory(RechargeModule module) {
        this.module = module;
    }

    /**
     * Static form of the constructor with no extra logic.
     */
    public static RechargeViewFactory create(RechargeModule module) {
        return new RechargeViewFactory(module);
    }

    @Override
    public RechargeContract.View2 get() {
        // Returns the module's view unchanged, but throws a NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
