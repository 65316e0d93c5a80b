/*
 * Gives an activity-scoped Dagger component the FollowOrderContract view passed in at
 * construction, and binds FollowOrderModel as that contract's Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.FollowOrderContract;
import com.smart.dntz.mvp.model.FollowOrderModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class FollowOrderModule {

    private FollowOrderContract.View2 view;

    public FollowOrderModule(FollowOrderContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public FollowOrderContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public FollowOrderContract.Model provideFollowOrderPresenter(FollowOrderModel model){
        return model;
    }
}
