/*
 * Supplies a coupon list screen's view and its model to an injection graph, with each binding kept
 * once per activity-scoped component.
 */
package app.di;

import app.contract.CouponContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.CouponListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class CouponListModule {
    /**
     * Set only by the constructor, so provideView returns whatever was passed in, null included.
     */
    private CouponContract.View2 view;

    public CouponListModule(CouponContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CouponContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public CouponContract.Model providePresenter(final CouponListModel model) {
        return model;
    }
}
