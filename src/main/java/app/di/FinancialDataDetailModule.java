/*
 * The view reaches Dagger only through the constructor, while FinancialDataDetailModel is built by
 * Dagger and passed straight through providePresenter; @ActivityScope keeps one object per binding
 * in a scoped component, and a null view fails at the point it is provided.
 */
package app.di;

import app.contract.FinancialDataDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. FinancialDataDetailModel is returned unchanged as FinancialDataDetailContract.Model.
 */
@Module
public class FinancialDataDetailModule {

    private FinancialDataDetailContract.View2 view;

    public FinancialDataDetailModule(FinancialDataDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public FinancialDataDetailContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public FinancialDataDetailContract.Model providePresenter(FinancialDataDetailModel model) {
        return model;
    }
}
