/*
 * Gives an activity-scoped Dagger component the ProfileContract view passed in at construction,
 * and binds TradeModel as ProfileContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.ProfileContract;
import com.smart.dntz.mvp.model.TradeModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class TradeModule {

    private ProfileContract.View2 view;

    public TradeModule(ProfileContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public ProfileContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public ProfileContract.Model provideTradePresenter(TradeModel model){
        return model;
    }
}
