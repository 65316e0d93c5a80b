/*
 * Gives an activity-scoped Dagger component the ExchangeContract view passed in at construction,
 * and binds ModifyLoginPasswordModel as ExchangeContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.ExchangeContract;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class ModifyLoginPasswordModule {

    private ExchangeContract.View2 view;

    public ModifyLoginPasswordModule(ExchangeContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public ExchangeContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public ExchangeContract.Model provideModifyLoginPasswordPresenter(ModifyLoginPasswordModel model){
        return model;
    }
}
