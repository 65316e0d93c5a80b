/*
 * Dagger module for the withdraw screen. The constructor stores the activity's view, and the
 * provider methods hand that view and the model to the graph within the activity scope.
 */
package app.di;

import app.contract.WithdrawContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.WithdrawModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. WithdrawModel is returned unchanged as WithdrawContract.Model.
 */
@Module
public class WithdrawModule {

    private WithdrawContract.WithdrawView view;

    public WithdrawModule(WithdrawContract.WithdrawView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public WithdrawContract.WithdrawView provideView() {
        return view;
    }

    /**
     * Dagger resolves the model argument, and returning it as the contract interface lets
     * consumers depend only on WithdrawContract.Model.
     */
    @Provides
    @ActivityScope
    public WithdrawContract.Model providePresenter(WithdrawModel model) {
        return model;
    }
}
