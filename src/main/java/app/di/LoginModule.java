package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.LoginContract2;
import com.smart.dntz.mvp.model.LoginModel;
import q2.a_2;

/**
 * Keeps the view given at construction. LoginModel is returned unchanged as LoginContract2.Model.
 */
@h_2
public class LoginModule {

    private LoginContract2.View2 view;

    public LoginModule(LoginContract2.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public LoginContract2.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public LoginContract2.Model provideLoginPresenter(LoginModel model){
        return model;
    }
}
