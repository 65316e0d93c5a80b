/*
 * get() returns the view MasterInfoModule was built with, the same object every call, after
 * checkNotNullFromProvides turns a null into a NullPointerException; Dagger never constructs it.
 */
package app.di;

import app.contract.MasterContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MasterContract.View2 stored in MasterInfoModule, with no provider involved.
 */
@DaggerGenerated
public final class MasterInfoViewFactory implements Factory<MasterContract.View2> {
    private final MasterInfoModule module;

    public MasterInfoViewFactory(MasterInfoModule module) {
        this.module = module;
    }

    /**
     * create is equivalent to the constructor.
     */
    public static MasterInfoViewFactory create(MasterInfoModule module) {
        return new MasterInfoViewFactory(module);
    }

    @Override
    public MasterContract.View2 get() {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
