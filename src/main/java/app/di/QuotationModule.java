package app.di;

import app.contract.MarketChannelContract;
import app.scope.ScreenScope;
import com.smart.dntz.mvp.model.QuotationModel;
import dagger.Module;
import dagger.Provides;

@Module
public class QuotationModule {
    /**
     * provideView returns this reference unchanged, so a null view fails once it is injected.
     */
    private MarketChannelContract.View2 view;

    public QuotationModule(MarketChannelContract.View2 view){
        this.view = view;
    }

    @ScreenScope
    @Provides
    public MarketChannelContract.View2 provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    public MarketChannelContract.Model providePresenter(final QuotationModel model) {
        return model;
    }
}
