/*
 * Gives an activity-scoped Dagger component the TradeRecordContract view passed in at
 * construction, and binds TradeOrderRecordModel as TradeRecordContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.TradeRecordContract;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class TradeOrderRecordModule {

    private TradeRecordContract.View2 view;

    /**
     * The module has no default constructor, so this instance must be supplied when the component
     * is built.
     */
    public TradeOrderRecordModule(TradeRecordContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public TradeRecordContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public TradeRecordContract.Model provideTradeOrderRecordPresenter(TradeOrderRecordModel model){
        return model;
    }
}
