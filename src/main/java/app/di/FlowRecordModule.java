package app.di;

import app.contract.FlowRecordContract;
import app.scope.ScreenScope;
import com.smart.dntz.mvp.model.FlowRecordModel;
import dagger.Module;
import dagger.Provides;

@Module
public class FlowRecordModule {
    /**
     * provideView returns this reference unchanged, so a null view fails once it is injected.
     */
    private FlowRecordContract.View2 view;

    public FlowRecordModule(FlowRecordContract.View2 view) {
        this.view = view;
    }

    @ScreenScope
    @Provides
    public FlowRecordContract.View2 provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    public FlowRecordContract.Model providePresenter(FlowRecordModel model) {
        return model;
    }
}
