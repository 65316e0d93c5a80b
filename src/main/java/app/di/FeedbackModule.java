/*
 * Gives an activity-scoped Dagger component the VerifyContract view passed in at construction, and
 * binds FeedbackModel as VerifyContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.VerifyContract;
import com.smart.dntz.mvp.model.FeedbackModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class FeedbackModule {

    private VerifyContract.View2 view;

    /**
     * The view must be set here before the component is built, since getView only returns this
     * field.
     */
    public FeedbackModule(VerifyContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public VerifyContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public VerifyContract.Model provideFeedbackPresenter(FeedbackModel model){
        return model;
    }
}
