package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.CommodityListContract;
import com.smart.dntz.mvp.model.FastTradeModel;
import q2.a_2;

/**
 * Keeps a CommodityListContract view. FastTradeModel is returned unchanged as that contract's
 * Model.
 */
@h_2
public class FastTradeModule {

    private CommodityListContract.View2 view;

    public FastTradeModule(CommodityListContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public CommodityListContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public CommodityListContract.Model provideFastTradePresenter(FastTradeModel model){
        return model;
    }
}
