/*
 * Provides a PositionContract.View2 view and binds PositionContract.Model to the injected
 * MineOrderModel, each held once per activity-scoped component.
 */
package app.di;

import app.contract.PositionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MineOrderModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MineOrderModule {
    /**
     * Only the constructor assigns it; provideView returns it as is, null included.
     */
    private PositionContract.View2 view;

    public MineOrderModule(PositionContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PositionContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public PositionContract.Model providePresenter(MineOrderModel model) {
        return model;
    }
}
