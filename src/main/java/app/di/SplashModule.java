/*
 * Gives an activity-scoped Dagger component the AccountInfoContract view passed in at
 * construction, and binds SplashModel as AccountInfoContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.AccountInfoContract;
import com.smart.dntz.mvp.model.SplashModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class SplashModule {

    private AccountInfoContract.View2 view;

    public SplashModule(AccountInfoContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public AccountInfoContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public AccountInfoContract.Model provideSplashPresenter(SplashModel model){
        return model;
    }
}
