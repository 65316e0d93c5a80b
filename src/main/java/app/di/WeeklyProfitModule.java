/*
 * Dagger module for the weekly-profit screen. The constructor stores the activity's view, and the
 * provider methods expose that view and the model to the graph, one instance each per activity
 * scope.
 */
package app.di;

import app.contract.WeeklyProfitContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.WeeklyProfitModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. WeeklyProfitModel is returned unchanged as WeeklyProfitContract.WeeklyProfitModel2.
 */
@Module
public class WeeklyProfitModule {

    private WeeklyProfitContract.WeeklyProfitView view;

    public WeeklyProfitModule(WeeklyProfitContract.WeeklyProfitView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public WeeklyProfitContract.WeeklyProfitView provideView() {
        return view;
    }

    /**
     * Dagger resolves the model argument, and returning it as the contract interface lets
     * consumers depend only on WeeklyProfitModel2.
     */
    @Provides
    @ActivityScope
    public WeeklyProfitContract.WeeklyProfitModel2 providePresenter(WeeklyProfitModel model) {
        return model;
    }
}
