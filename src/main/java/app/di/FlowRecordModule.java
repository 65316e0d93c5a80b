/*
 * Provides the flow record screen's view and binds FlowRecordContract.Model to FlowRecordModel,
 * each held once per activity-scoped component.
 */
package app.di;

import app.contract.FlowRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.FlowRecordModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FlowRecordModule {
    /**
     * Only the constructor sets it; a null passed there is returned by provideView and rejected by
     * FlowRecordViewFactory.
     */
    private FlowRecordContract.View2 view;

    public FlowRecordModule(FlowRecordContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FlowRecordContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public FlowRecordContract.Model providePresenter(FlowRecordModel model) {
        return model;
    }
}
