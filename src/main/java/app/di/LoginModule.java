/*
 * Gives an activity-scoped Dagger component the LoginContract2 view passed in at construction, and
 * binds LoginModel as LoginContract2.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.LoginContract2;
import com.smart.dntz.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class LoginModule {

    private LoginContract2.View2 view;

    public LoginModule(LoginContract2.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public LoginContract2.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public LoginContract2.Model provideLoginPresenter(LoginModel model){
        return model;
    }
}
