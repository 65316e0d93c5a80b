/*
 * Supplies the quotation list screen's view and binds
 * HtQuotationListContract.HtQuotationListModel2 to HtQuotationListModel, each held once per
 * activity-scoped component.
 */
package app.di;

import app.contract.HtQuotationListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.HtQuotationListModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HtQuotationListModule {
    /**
     * Set once by the constructor; provideView returns it as is, so a null view passes through to
     * whatever consumes it.
     */
    private HtQuotationListContract.HtQuotationListView view;

    public HtQuotationListModule(HtQuotationListContract.HtQuotationListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HtQuotationListContract.HtQuotationListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public HtQuotationListContract.HtQuotationListModel2 providePresenter(final HtQuotationListModel model) {
        return model;
    }
}
