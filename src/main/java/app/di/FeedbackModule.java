package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.VerifyContract;
import com.smart.dntz.mvp.model.FeedbackModel;
import q2.a_2;

/**
 * Keeps a VerifyContract view. FeedbackModel is returned unchanged as that contract's Model.
 */
@h_2
public class FeedbackModule {

    private VerifyContract.View2 view;

    public FeedbackModule(VerifyContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public VerifyContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public VerifyContract.Model provideFeedbackPresenter(FeedbackModel model){
        return model;
    }
}
