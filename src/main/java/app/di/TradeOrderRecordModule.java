package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.TradeRecordContract;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;
import q2.a_2;

/**
 * Keeps a TradeRecordContract view. TradeOrderRecordModel is returned unchanged as that contract's
 * Model.
 */
@h_2
public class TradeOrderRecordModule {

    private TradeRecordContract.View2 view;

    public TradeOrderRecordModule(TradeRecordContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public TradeRecordContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public TradeRecordContract.Model provideTradeOrderRecordPresenter(TradeOrderRecordModel model){
        return model;
    }
}
