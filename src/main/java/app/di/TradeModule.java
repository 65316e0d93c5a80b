package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.ProfileContract;
import com.smart.dntz.mvp.model.TradeModel;
import q2.a_2;

/**
 * Keeps a ProfileContract view. TradeModel is returned unchanged as that contract's Model.
 */
@h_2
public class TradeModule {

    private ProfileContract.View2 view;

    public TradeModule(ProfileContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public ProfileContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public ProfileContract.Model provideTradePresenter(TradeModel model){
        return model;
    }
}
