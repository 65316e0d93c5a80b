package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.FollowOrderSettingContract;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;
import q2.a_2;

/**
 * Keeps the view given at construction. The FollowOrderSettingModel is returned unchanged as the
 * contract's Model.
 */
@h_2
public class FollowOrderSettingModule {

    private FollowOrderSettingContract.View2 view;

    public FollowOrderSettingModule(FollowOrderSettingContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public FollowOrderSettingContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public FollowOrderSettingContract.Model provideFollowOrderSettingPresenter(FollowOrderSettingModel model){
        return model;
    }
}
