/*
 * Provides a LoginContract.View2 view and binds LoginContract.Model to RegisterModel, each kept
 * once per activity-scoped component.
 */
package app.di;

import app.contract.LoginContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.RegisterModel;
import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    /**
     * Set only by the constructor; provideView returns it as is, so it must be non-null before
     * injection.
     */
    private LoginContract.View2 view;

    public RegisterModule(final LoginContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public LoginContract.Model providePresenter(final RegisterModel model) {
        return model;
    }
}
