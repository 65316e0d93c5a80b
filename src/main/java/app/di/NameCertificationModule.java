package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.RealNameContract;
import com.smart.dntz.mvp.model.NameCertificationModel;
import q2.a_2;

/**
 * Keeps a RealNameContract view. NameCertificationModel is returned unchanged as that contract's
 * Model.
 */
@h_2
public class NameCertificationModule {

    private RealNameContract.View2 view;

    public NameCertificationModule(RealNameContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public RealNameContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public RealNameContract.Model provideNameCertificationPresenter(NameCertificationModel model){
        return model;
    }
}
