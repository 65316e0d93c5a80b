/*
 * Supplies the daily profit screen's view and binds its contract Model type to DailyProfitModel,
 * each held once per activity-scoped component.
 */
package app.di;

import app.contract.DailyProfitContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.DailyProfitModel;
import dagger.Module;
import dagger.Provides;

@Module
public class DailyProfitModule {
    /**
     * Assigned once in the constructor and returned unchanged by provideView, so it must already
     * be a live view when injection runs.
     */
    private DailyProfitContract.View2 view;

    public DailyProfitModule(DailyProfitContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public DailyProfitContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public DailyProfitContract.Model providePresenter(final DailyProfitModel model) {
        return model;
    }
}
