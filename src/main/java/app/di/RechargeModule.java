/*
 * Provides the recharge screen's view and binds RechargeContract.Model to the injected
 * RechargeModel, each held once per activity-scoped component.
 */
package app.di;

import app.contract.RechargeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.RechargeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class RechargeModule {
    /**
     * Assigned once in the constructor and returned unchanged by provideView, null included.
     */
    private RechargeContract.View2 view;

    public RechargeModule(final RechargeContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RechargeContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public RechargeContract.Model providePresenter(final RechargeModel model) {
        return model;
    }
}
