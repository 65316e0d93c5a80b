/*
 * Dagger factory supplying GainSquareContract.GainSquareView from GainSquareModule.provideView()
 * with no further dependencies.
 */
package modules;

import app.contract.GainSquareContract;
import app.di.GainSquareModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GainSquareContract.GainSquareView stored in GainSquareModule, with no provider involved.
 */
@DaggerGenerated
public final class GainSquareViewFactory implements Factory<GainSquareContract.GainSquareView> {
    /**
     * Consulted anew for each get(), so nothing is cached in this factory.
     */
    private final GainSquareModule module;

    public GainSquareViewFactory(GainSquareModule module) {
        this.module = module;
    }

    public static GainSquareViewFactory create(GainSquareModule module) {
        return new GainSquareViewFactory(module);
    }

    @Override
    public GainSquareContract.GainSquareView get() {
        // If provideView() yields null, Dagger's precondition throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
