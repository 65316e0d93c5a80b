package app.di;

import app.contract.PositionContract;
import app.scope.ScreenScope;
import com.smart.dntz.mvp.model.MineOrderModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MineOrderModule {
    /**
     * provideView returns this reference unchanged, so a null view fails once it is injected.
     */
    private PositionContract.View2 view;

    public MineOrderModule(PositionContract.View2 view) {
        this.view = view;
    }

    @ScreenScope
    @Provides
    public PositionContract.View2 provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    public PositionContract.Model providePresenter(MineOrderModel model) {
        return model;
    }
}
