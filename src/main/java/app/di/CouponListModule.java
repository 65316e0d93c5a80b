package app.di;

import app.contract.CouponContract;
import app.scope.ScreenScope;
import com.smart.dntz.mvp.model.CouponListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class CouponListModule {
    /**
     * This reference is returned unchanged by provideView, so a null view fails once it is
     * injected.
     */
    private CouponContract.View2 view;

    public CouponListModule(CouponContract.View2 view){
        this.view = view;
    }

    @ScreenScope
    @Provides
    public CouponContract.View2 provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    public CouponContract.Model providePresenter(final CouponListModel model) {
        return model;
    }
}
