/*
 * Gives an activity-scoped Dagger component the FollowOrderSettingContract view passed in at
 * construction, and binds FollowOrderSettingModel as that contract's Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.FollowOrderSettingContract;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class FollowOrderSettingModule {

    private FollowOrderSettingContract.View2 view;

    /**
     * The module has no default constructor, so this instance, with its view, must be passed in
     * when the component is built.
     */
    public FollowOrderSettingModule(FollowOrderSettingContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public FollowOrderSettingContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public FollowOrderSettingContract.Model provideFollowOrderSettingPresenter(FollowOrderSettingModel model){
        return model;
    }
}
