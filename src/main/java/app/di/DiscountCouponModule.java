/*
 * Provides a discount coupon screen's view and its presenter-typed model to an activity-scoped
 * component, using the view passed to the constructor.
 */
package app.di;

import app.contract.DiscountCouponContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import dagger.Module;
import dagger.Provides;

@Module
public class DiscountCouponModule {
    /**
     * Returned as is by provideView; a null passed to the constructor surfaces only when something
     * asks for the view.
     */
    private DiscountCouponContract.DiscountCouponView view;

    public DiscountCouponModule(DiscountCouponContract.DiscountCouponView view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DiscountCouponContract.DiscountCouponView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public DiscountCouponContract.DiscountCouponPresenter2 providePresenter(final DiscountCouponModel model) {
        return model;
    }
}
