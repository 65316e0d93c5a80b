/*
 * Gives an activity-scoped Dagger component the CommodityListContract view passed in at
 * construction, and binds FastTradeModel as that contract's Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.CommodityListContract;
import com.smart.dntz.mvp.model.FastTradeModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class FastTradeModule {

    private CommodityListContract.View2 view;

    public FastTradeModule(CommodityListContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public CommodityListContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public CommodityListContract.Model provideFastTradePresenter(FastTradeModel model){
        return model;
    }
}
