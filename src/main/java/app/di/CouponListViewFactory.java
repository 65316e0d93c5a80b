/*
 * get() returns the view the module holds, the same object every call, with
 * checkNotNullFromProvides throwing a NullPointerException if that view is null; Dagger never
 * builds it.
 */
package app.di;

import app.contract.CouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CouponContract.View2 stored in CouponListModule, with no provider involved.
 */
@DaggerGenerated
public final class CouponListViewFactory implements Factory<CouponContract.View2> {
    private final CouponListModule module;

    public CouponListViewFactory(CouponListModule module) {
        this.module = module;
    }

    /**
     * create is the same as the constructor.
     */
    public static CouponListViewFactory create(CouponListModule module) {
        return new CouponListViewFactory(module);
    }

    @Override
    public CouponContract.View2 get() {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
