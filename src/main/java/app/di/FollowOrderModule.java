package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.FollowOrderContract;
import com.smart.dntz.mvp.model.FollowOrderModel;
import q2.a_2;

/**
 * Keeps the view given at construction. The FollowOrderModel is returned unchanged as the
 * contract's Model.
 */
@h_2
public class FollowOrderModule {

    private FollowOrderContract.View2 view;

    public FollowOrderModule(FollowOrderContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public FollowOrderContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public FollowOrderContract.Model provideFollowOrderPresenter(FollowOrderModel model){
        return model;
    }
}
