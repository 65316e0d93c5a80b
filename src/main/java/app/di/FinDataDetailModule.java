/*
 * Only the constructor supplies the view, whereas Dagger builds FinDataDetailModel on its own for
 * providePresenter; @ActivityScope keeps each binding to one object per scoped component, and a
 * null view fails when provided.
 */
package app.di;

import app.contract.DataDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinDataDetailModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. FinDataDetailModel is returned unchanged as DataDetailContract.Model.
 */
@Module
public class FinDataDetailModule {

    private DataDetailContract.View2 view;

    public FinDataDetailModule(DataDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public DataDetailContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public DataDetailContract.Model providePresenter(FinDataDetailModel model) {
        return model;
    }
}
