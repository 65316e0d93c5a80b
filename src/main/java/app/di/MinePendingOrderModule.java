/*
 * Provides a PendingOrderContract.View2 view and binds PendingOrderContract.Model to
 * MinePendingOrderModel, each kept once per activity-scoped component.
 */
package app.di;

import app.contract.PendingOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MinePendingOrderModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MinePendingOrderModule {
    /**
     * Written once by the constructor and returned unchanged by provideView, so callers must pass
     * a non-null view.
     */
    private PendingOrderContract.View2 view;

    public MinePendingOrderModule(PendingOrderContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PendingOrderContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public PendingOrderContract.Model providePresenter(MinePendingOrderModel model) {
        return model;
    }
}
