/*
 * Supplies the home screen's view and binds HomeContract2.HomeModel2 to the injected HomeModel,
 * each kept once per activity-scoped component.
 */
package app.di;

import app.contract.HomeContract2;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.HomeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    /**
     * Written once by the constructor and returned unchanged by provideView, so it must not be
     * null when injection begins.
     */
    private HomeContract2.HomeView view;

    public HomeModule(final HomeContract2.HomeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HomeContract2.HomeView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public HomeContract2.HomeModel2 providePresenter(final HomeModel model) {
        return model;
    }
}
