/*
 * Provides a HomeContract.View2 view and binds HomeContract.Model to MineModel, each held once per
 * activity-scoped component.
 */
package app.di;

import app.contract.HomeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MineModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    /**
     * Set only in the constructor and returned unchanged by provideView, so it must be non-null
     * before injection.
     */
    private HomeContract.View2 view;

    public MineModule(HomeContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HomeContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public HomeContract.Model providePresenter(MineModel model) {
        return model;
    }
}
