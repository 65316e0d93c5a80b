package app.di;

import app.contract.DiscountCouponContract;
import app.scope.ScreenScope;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import dagger.Module;
import dagger.Provides;

@Module
public class DiscountCouponModule {
    /**
     * provideView returns this reference unchanged, so a null view fails once it is injected.
     */
    private DiscountCouponContract.DiscountCouponView view;

    public DiscountCouponModule(DiscountCouponContract.DiscountCouponView view){
        this.view = view;
    }

    @ScreenScope
    @Provides
    public DiscountCouponContract.DiscountCouponView provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    public DiscountCouponContract.DiscountCouponPresenter2 providePresenter(final DiscountCouponModel model) {
        return model;
    }
}
