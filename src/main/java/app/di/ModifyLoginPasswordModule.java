package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.ExchangeContract;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;
import q2.a_2;

/**
 * Keeps the view given at construction. The ModifyLoginPasswordModel is handed back unchanged as
 * ExchangeContract.Model.
 */
@h_2
public class ModifyLoginPasswordModule {

    private ExchangeContract.View2 view;

    public ModifyLoginPasswordModule(ExchangeContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public ExchangeContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public ExchangeContract.Model provideModifyLoginPasswordPresenter(ModifyLoginPasswordModel model){
        return model;
    }
}
