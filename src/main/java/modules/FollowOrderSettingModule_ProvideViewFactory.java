/*
 * Dagger factory that turns FollowOrderSettingModule.getView() into the
 * FollowOrderSettingContract.View2 binding, with no other inputs.
 */
package modules;

import app.contract.FollowOrderSettingContract;
import app.di.FollowOrderSettingModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FollowOrderSettingContract.View2 stored in FollowOrderSettingModule, with no provider involved.
 */
@DaggerGenerated
public final class FollowOrderSettingModule_ProvideViewFactory implements Factory<FollowOrderSettingContract.View2> {
    /**
     * The only state; nothing is computed or cached between calls.
     */
    private final FollowOrderSettingModule module;

    public FollowOrderSettingModule_ProvideViewFactory(FollowOrderSettingModule module) {
        this.module = module;
    }

    public static FollowOrderSettingModule_ProvideViewFactory create(FollowOrderSettingModule module) {
        return new FollowOrderSettingModule_ProvideViewFactory(module);
    }

    @Override
    public FollowOrderSettingContract.View2 get() {
        // Non-null is enforced here: getView() returning null makes get() throw a
        // NullPointerException rather than hand null to the injection site.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
