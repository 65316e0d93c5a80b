/*
 * Provides the hourly data screen's view and binds HourlyDataContract.HourlyDataContractView to
 * HourlyDataModel, each held once per activity-scoped component.
 */
package app.di;

import app.contract.HourlyDataContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.HourlyDataModel;
import dagger.Module;
import dagger.Provides;

@Module
public class HourlyDataModule {
    /**
     * Assigned only in the constructor; provideView returns it unchanged, and
     * HourlyDataViewFactory rejects it if null.
     */
    private HourlyDataContract.HourlyDataView view;

    public HourlyDataModule(HourlyDataContract.HourlyDataView view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public HourlyDataContract.HourlyDataView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public HourlyDataContract.HourlyDataContractView providePresenter(final HourlyDataModel model) {
        return model;
    }
}
