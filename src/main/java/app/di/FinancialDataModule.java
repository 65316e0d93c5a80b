/*
 * Provides the financial data screen's view and binds FinancialDataContract.Model to
 * FinancialDataModel, each kept once per activity-scoped component.
 */
package app.di;

import app.contract.FinancialDataContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinancialDataModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FinancialDataModule {
    /**
     * Only the constructor writes this field; provideView returns it unchanged, so null here
     * becomes a null-check failure in FinancialDataViewFactory.
     */
    private FinancialDataContract.View2 view;

    public FinancialDataModule(FinancialDataContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FinancialDataContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public FinancialDataContract.Model providePresenter(final FinancialDataModel model) {
        return model;
    }
}
