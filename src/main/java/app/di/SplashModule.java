package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.AccountInfoContract;
import com.smart.dntz.mvp.model.SplashModel;
import q2.a_2;

/**
 * Keeps an AccountInfoContract view. SplashModel is returned unchanged as that contract's Model.
 */
@h_2
public class SplashModule {

    private AccountInfoContract.View2 view;

    public SplashModule(AccountInfoContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public AccountInfoContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public AccountInfoContract.Model provideSplashPresenter(SplashModel model){
        return model;
    }
}
