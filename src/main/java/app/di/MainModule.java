package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.MainContract;
import com.smart.dntz.mvp.model.MainModel;
import q2.a_2;

/**
 * Keeps the view given at construction. MainModel is returned unchanged as MainContract.Model.
 */
@h_2
public class MainModule {

    private MainContract.View2 view;

    public MainModule(MainContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public MainContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public MainContract.Model provideMainPresenter(MainModel model){
        return model;
    }
}
