/*
 * Dagger factory that returns NameCertificationModule.getView() each time RealNameContract.View2
 * is injected.
 */
package di;

import app.contract.RealNameContract;
import app.di.NameCertificationModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RealNameContract.View2 stored in NameCertificationModule, with no provider involved.
 */
@DaggerGenerated
public final class NameCertificationViewFactory implements Factory<RealNameContract.View2> {
    private final NameCertificationModule module;

    public NameCertificationViewFactory(NameCertificationModule module) {
        this.module = module;
    }

    public static NameCertificationViewFactory create(NameCertificationModule module) {
        return new NameCertificationViewFactory(module);
    }

    @Override
    public RealNameContract.View2 get() {
        // If getView() yields null, checkNotNullFromProvides throws NullPointerException instead
        // of injecting it.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
