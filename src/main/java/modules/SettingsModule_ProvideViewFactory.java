/*
 * Dagger factory supplying ActivityContract.View2 from SettingsModule.provideView(), using no
 * providers.
 */
package modules;

import app.contract.ActivityContract;
import app.di.SettingsModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ActivityContract.View2 stored in SettingsModule, with no provider involved.
 */
@DaggerGenerated
public final class SettingsModule_ProvideViewFactory implements Factory<ActivityContract.View2> {
    /**
     * Read on each get(), so the factory returns whatever the module currently provides.
     */
    private final SettingsModule module;

    public SettingsModule_ProvideViewFactory(SettingsModule module) {
        this.module = module;
    }

    public static SettingsModule_ProvideViewFactory create(SettingsModule module) {
        return new SettingsModule_ProvideViewFactory(module);
    }

    @Override
    public ActivityContract.View2 get() {
        // Null is refused: Dagger's check throws a NullPointerException rather than inject it.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
