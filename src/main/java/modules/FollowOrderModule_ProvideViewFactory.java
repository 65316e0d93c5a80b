/*
 * Dagger factory binding FollowOrderContract.View2 to whatever FollowOrderModule.getView()
 * returns.
 */
package modules;

import app.contract.FollowOrderContract;
import app.di.FollowOrderModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FollowOrderContract.View2 stored in FollowOrderModule, with no provider involved.
 */
@DaggerGenerated
public final class FollowOrderModule_ProvideViewFactory implements Factory<FollowOrderContract.View2> {
    /**
     * Read on each get(), so the result reflects the module's current getView() value rather than
     * one captured at construction.
     */
    private final FollowOrderModule module;

    public FollowOrderModule_ProvideViewFactory(FollowOrderModule module) {
        this.module = module;
    }

    public static FollowOrderModule_ProvideViewFactory create(FollowOrderModule module) {
        return new FollowOrderModule_ProvideViewFactory(module);
    }

    @Override
    public FollowOrderContract.View2 get() {
        // A null from getView() ends in a NullPointerException from Dagger's precondition.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
