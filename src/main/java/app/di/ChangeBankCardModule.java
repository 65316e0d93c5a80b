/*
 * The view can come only from the instance passed to the constructor, whereas Dagger builds
 * ChangeBankCardModel itself for providePresenter; under @ActivityScope each binding resolves to
 * one object per scoped component.
 */
package app.di;

import app.contract.BankCardContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.ChangeBankCardModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. ChangeBankCardModel is returned unchanged as BankCardContract.Model.
 */
@Module
public class ChangeBankCardModule {

    private BankCardContract.View2 view;

    public ChangeBankCardModule(BankCardContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public BankCardContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public BankCardContract.Model providePresenter(ChangeBankCardModel model) {
        return model;
    }
}
