package app.di;

import b4.h_2;
import b4.i_2;
import app.contract.ExpertAnalysisContract;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import q2.a_2;

/**
 * Keeps the view given at construction. The ExpertAnalysisModel is returned unchanged as the
 * contract's Model.
 */
@h_2
public class ExpertAnalysisModule {

    private ExpertAnalysisContract.View2 view;

    public ExpertAnalysisModule(ExpertAnalysisContract.View2 view){
        this.view=view;
    }

    @i_2
    @a_2
    public ExpertAnalysisContract.View2 getView(){
        return view;
    }

    @i_2
    @a_2
    public ExpertAnalysisContract.Model provideExpertAnalysisPresenter(ExpertAnalysisModel model){
        return model;
    }
}
