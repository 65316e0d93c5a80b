package app.di;

import app.contract.RechargeContract;
import app.scope.ScreenScope;
import com.smart.dntz.mvp.model.RechargeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class RechargeModule {
    /**
     * This reference is returned unchanged by provideView, so a null view fails once it is
     * injected.
     */
    private RechargeContract.View2 view;

    public RechargeModule(final RechargeContract.View2 view) {
        this.view = view;
    }

    @ScreenScope
    @Provides
    public RechargeContract.View2 provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    public RechargeContract.Model providePresenter(final RechargeModel model) {
        return model;
    }
}
