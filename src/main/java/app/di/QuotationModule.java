/*
 * Provides a MarketChannelContract.View2 view and binds MarketChannelContract.Model to
 * QuotationModel, each held once per activity-scoped component.
 */
package app.di;

import app.contract.MarketChannelContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.QuotationModel;
import dagger.Module;
import dagger.Provides;

@Module
public class QuotationModule {
    /**
     * Only the constructor sets it; provideView returns it unchanged, and QuotationViewFactory
     * rejects it if null.
     */
    private MarketChannelContract.View2 view;

    public QuotationModule(MarketChannelContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MarketChannelContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public MarketChannelContract.Model providePresenter(final QuotationModel model) {
        return model;
    }
}
