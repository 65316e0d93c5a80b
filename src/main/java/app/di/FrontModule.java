/*
 * Gives an activity-scoped Dagger component the SwitchContract view passed in at construction, and
 * binds FrontModel as SwitchContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.SwitchContract;
import com.smart.dntz.mvp.model.FrontModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class FrontModule {

    private SwitchContract.View2 view;

    public FrontModule(SwitchContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public SwitchContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public SwitchContract.Model provideFrontPresenter(FrontModel model){
        return model;
    }
}
