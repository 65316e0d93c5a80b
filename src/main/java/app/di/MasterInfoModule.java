/*
 * The view comes only from the constructor, whereas Dagger builds MasterInfoModel itself for
 * providePresenter; @ActivityScope keeps one object per binding in a scoped component, and a null
 * view fails when provided.
 */
package app.di;

import app.contract.MasterContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MasterInfoModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. MasterInfoModel is returned unchanged as MasterContract.Model.
 */
@Module
public class MasterInfoModule {

    private MasterContract.View2 view;

    public MasterInfoModule(MasterContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public MasterContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public MasterContract.Model providePresenter(MasterInfoModel model) {
        return model;
    }
}
