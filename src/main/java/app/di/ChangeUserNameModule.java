/*
 * The view comes only from the instance given to the constructor, while Dagger builds
 * ChangeUserNameModel itself and providePresenter hands it back as the settings model;
 * @ActivityScope keeps one object per binding in a scoped component.
 */
package app.di;

import app.contract.SettingsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.ChangeUserNameModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. ChangeUserNameModel is returned unchanged as SettingsContract.Model.
 */
@Module
public class ChangeUserNameModule {

    private SettingsContract.View2 view;

    public ChangeUserNameModule(SettingsContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public SettingsContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public SettingsContract.Model providePresenter(ChangeUserNameModel model) {
        return model;
    }
}
