/*
 * Gives an activity-scoped Dagger component the MainContract view passed in at construction, and
 * binds MainModel as MainContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.MainContract;
import com.smart.dntz.mvp.model.MainModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class MainModule {

    private MainContract.View2 view;

    public MainModule(MainContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public MainContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public MainContract.Model provideMainPresenter(MainModel model){
        return model;
    }
}
