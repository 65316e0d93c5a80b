/*
 * Supplies an activity-scoped Dagger component with the view passed to the constructor and with
 * ExpertAnalysisModel bound as ExpertAnalysisContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.ExpertAnalysisContract;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class ExpertAnalysisModule {

    private ExpertAnalysisContract.View2 view;

    public ExpertAnalysisModule(ExpertAnalysisContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public ExpertAnalysisContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public ExpertAnalysisContract.Model provideExpertAnalysisPresenter(ExpertAnalysisModel model){
        return model;
    }
}
