/*
 * Provides an ActivityContract.View2 view and binds ActivityContract.Model to the injected
 * SettingsModel, each held once per activity-scoped component.
 */
package app.di;

import app.contract.ActivityContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.SettingsModel;
import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {
    /**
     * Written only by the constructor and returned unchanged by provideView, so a null view passes
     * straight through.
     */
    private ActivityContract.View2 view;

    public SettingsModule(ActivityContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ActivityContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ActivityContract.Model providePresenter(SettingsModel model) {
        return model;
    }
}
