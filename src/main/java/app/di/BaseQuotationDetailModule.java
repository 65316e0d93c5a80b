/*
 * Built by hand with the view and handed to a component, while Dagger constructs
 * QuotationDetailsModel itself for provideModel; @ActivityScope gives each binding one instance
 * per scoped component, and a null view fails when provided.
 */
package app.di;

import app.contract.QuotationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.QuotationDetailsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the quotation chart fragment as the view; QuotationDetailsModel is returned unchanged as
 * QuotationContract.Model.
 */
@Module
public class BaseQuotationDetailModule {

    private QuotationContract.View2 view;

    public BaseQuotationDetailModule(QuotationContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public QuotationContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public QuotationContract.Model provideModel(QuotationDetailsModel model) {
        return model;
    }
}
