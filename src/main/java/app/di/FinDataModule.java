/*
 * The view is fixed by the constructor, while Dagger constructs FinDataModel itself for
 * providePresenter; under @ActivityScope each binding yields one object per scoped component, and
 * a null view fails when provided.
 */
package app.di;

import app.contract.FinDataContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinDataModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. FinDataModel is returned unchanged as FinDataContract.Model.
 */
@Module
public class FinDataModule {

    private FinDataContract.View2 view;

    public FinDataModule(FinDataContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public FinDataContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public FinDataContract.Model providePresenter(FinDataModel model) {
        return model;
    }
}
