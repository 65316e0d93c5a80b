/*
 * Dagger module for the quotation-list screen. The constructor stores the activity's view, and the
 * provider methods expose that view and the model, one instance each per activity scope.
 */
package app.di;

import app.contract.CommodityPriceContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.QuotationListModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. QuotationListModel is returned unchanged as CommodityPriceContract.Model.
 */
@Module
public class QuotationListModule {

    private CommodityPriceContract.View2 view;

    public QuotationListModule(CommodityPriceContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public CommodityPriceContract.View2 provideView() {
        return view;
    }

    /**
     * Dagger resolves the model argument, and returning it as the contract interface lets
     * consumers depend only on CommodityPriceContract.Model.
     */
    @Provides
    @ActivityScope
    public CommodityPriceContract.Model providePresenter(QuotationListModel model) {
        return model;
    }
}
