package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.SwitchContract;
import com.smart.dntz.mvp.model.FrontModel;
import q2.a_2;

/**
 * Keeps a SwitchContract view. FrontModel is returned unchanged as that contract's Model.
 */
@h_2
public class FrontModule {

    private SwitchContract.View2 view;

    public FrontModule(SwitchContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public SwitchContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public SwitchContract.Model provideFrontPresenter(FrontModel model){
        return model;
    }
}
