package app.di;

import app.contract.HomeContract;
import app.scope.ScreenScope;
import com.smart.dntz.mvp.model.MineModel;
import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    /**
     * provideView returns this reference unchanged, so a null view fails once it is injected.
     */
    private HomeContract.View2 view;

    public MineModule(HomeContract.View2 view) {
        this.view = view;
    }

    @ScreenScope
    @Provides
    public HomeContract.View2 provideView() {
        return view;
    }

    @ScreenScope
    @Provides
    public HomeContract.Model providePresenter(MineModel model) {
        return model;
    }
}
