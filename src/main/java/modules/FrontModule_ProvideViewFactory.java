/*
 * Dagger factory that supplies SwitchContract.View2 by returning FrontModule.getView() on every
 * request.
 */
package modules;

import app.contract.SwitchContract;
import app.di.FrontModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SwitchContract.View2 stored in FrontModule, with no provider involved.
 */
@DaggerGenerated
public final class FrontModule_ProvideViewFactory implements Factory<SwitchContract.View2> {
    /**
     * Single dependency; the module is asked again on each get().
     */
    private final FrontModule module;

    public FrontModule_ProvideViewFactory(FrontModule module) {
        this.module = module;
    }

    public static FrontModule_ProvideViewFactory create(FrontModule module) {
        return new FrontModule_ProvideViewFactory(module);
    }

    @Override
    public SwitchContract.View2 get() {
        // Dagger's check makes a null view throw a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
