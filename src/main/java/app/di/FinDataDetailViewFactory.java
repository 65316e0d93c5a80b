/*
 * get() returns the view FinDataDetailModule was built with, the same object on every call, after
 * checkNotNullFromProvides turns a null into a NullPointerException; the view is never built by
 * Dagger.
 */
package app.di;

import app.contract.DataDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DataDetailContract.View2 stored in FinDataDetailModule, with no provider involved.
 */
@DaggerGenerated
public final class FinDataDetailViewFactory implements Factory<DataDetailContract.View2> {
    private final FinDataDetailModule module;

    public FinDataDetailViewFactory(FinDataDetailModule module) {
        this.module = module;
    }

    /**
     * create is equivalent to the constructor.
     */
    public static FinDataDetailViewFactory create(FinDataDetailModule module) {
        return new FinDataDetailViewFactory(module);
    }

    @Override
    public DataDetailContract.View2 get() {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
