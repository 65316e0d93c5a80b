/*
 * Gives an activity-scoped Dagger component the RealNameContract view passed in at construction,
 * and binds NameCertificationModel as RealNameContract.Model.
 */
package app.di;

import dagger.Module;
import dagger.Provides;
import app.contract.RealNameContract;
import com.smart.dntz.mvp.model.NameCertificationModel;
import com.jess.arms.di.scope.ActivityScope;

@Module
public class NameCertificationModule {

    private RealNameContract.View2 view;

    /**
     * The module has no default constructor, so this instance must be supplied when the component
     * is built.
     */
    public NameCertificationModule(RealNameContract.View2 view){
        this.view=view;
    }

    @Provides
    @ActivityScope
    public RealNameContract.View2 getView(){
        return view;
    }

    @Provides
    @ActivityScope
    public RealNameContract.Model provideNameCertificationPresenter(NameCertificationModel model){
        return model;
    }
}
