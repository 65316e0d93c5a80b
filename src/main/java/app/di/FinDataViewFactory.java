/*
 * get() returns the view FinDataModule holds, the same object each call, after
 * checkNotNullFromProvides turns a null into a NullPointerException; Dagger never constructs it.
 */
package app.di;

import app.contract.FinDataContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FinDataContract.View2 stored in FinDataModule, with no provider involved.
 */
@DaggerGenerated
public final class FinDataViewFactory implements Factory<FinDataContract.View2> {
    private final FinDataModule module;

    public FinDataViewFactory(FinDataModule module) {
        this.module = module;
    }

    /**
     * create matches calling the constructor.
     */
    public static FinDataViewFactory create(FinDataModule module) {
        return new FinDataViewFactory(module);
    }

    @Override
    public FinDataContract.View2 get() {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
