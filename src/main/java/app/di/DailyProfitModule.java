package app.di;

import app.contract.DailyProfitContract;
import app.scope.ScreenScope;
import com.smart.dntz.mvp.model.DailyProfitModel;
import dagger.Module;
import dagger.Provides;

@Module
public class DailyProfitModule {
    /**
     * This reference is returned unchanged by provideView, so a null view fails once it is
     * injected.
     */
    private DailyProfitContract.View2 view;

    public DailyProfitModule(DailyProfitContract.View2 view){
        this.view = view;
    }

    @ScreenScope
    @Provides
    public DailyProfitContract.View2 provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    public DailyProfitContract.Model providePresenter(final DailyProfitModel model) {
        return model;
    }
}
