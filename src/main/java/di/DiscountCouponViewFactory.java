/*
 * Dagger factory that returns the view kept by DiscountCouponModule each time a
 * DiscountCouponContract.DiscountCouponView is injected.
 */
package di;

import app.contract.DiscountCouponContract;
import app.di.DiscountCouponModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DiscountCouponContract.DiscountCouponView stored in DiscountCouponModule, with no provider involved.
 */
@DaggerGenerated
public final class DiscountCouponViewFactory implements Factory<DiscountCouponContract.DiscountCouponView> {
    private final DiscountCouponModule module;

    public DiscountCouponViewFactory(DiscountCouponModule module) {
        this.module = module;
    }

    public static DiscountCouponViewFactory create(DiscountCouponModule module) {
        return new DiscountCouponViewFactory(module);
    }

    @Override
    public DiscountCouponContract.DiscountCouponView get() {
        // A module holding no view makes this throw NullPointerException, so the view must be set
        // before injection.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
