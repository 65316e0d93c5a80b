/*
 * Holds and provides the view as the raw GainSquareView type, so this module fixes no list item
 * type; Dagger builds GainSquareModel itself, and @ActivityScope keeps one object per binding in a
 * scoped component.
 */
package app.di;

import app.contract.GainSquareContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.GainSquareModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. GainSquareModel is returned unchanged as GainSquareContract.GainSquareModel2.
 */
@Module
public class GainSquareModule {

    private GainSquareContract.GainSquareView view;

    public GainSquareModule(GainSquareContract.GainSquareView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public GainSquareContract.GainSquareView provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public GainSquareContract.GainSquareModel2 providePresenter(GainSquareModel model) {
        return model;
    }
}
