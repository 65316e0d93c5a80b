/*
 * Supplies the financial event screen's view and binds FinancialEventContract.Model to the
 * injected FinancialEventModel, both held once per activity-scoped component.
 */
package app.di;

import app.contract.FinancialEventContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FinancialEventModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FinancialEventModule {
    /**
     * Set in the constructor only; provideView gives it back as is, so the caller must pass a
     * non-null view.
     */
    private FinancialEventContract.View2 view;

    public FinancialEventModule(FinancialEventContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FinancialEventContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public FinancialEventContract.Model providePresenter(final FinancialEventModel model) {
        return model;
    }
}
