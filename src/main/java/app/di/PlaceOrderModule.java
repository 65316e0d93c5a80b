/*
 * Dagger module for the place-order screen. The constructor stores the activity's view, and the
 * provider methods hand that view and the model to the graph within the activity scope.
 */
package app.di;

import app.contract.PlaceOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.PlaceOrderModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. PlaceOrderModel is returned unchanged as PlaceOrderContract.Model.
 */
@Module
public class PlaceOrderModule {

    private PlaceOrderContract.View2 view;

    public PlaceOrderModule(PlaceOrderContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public PlaceOrderContract.View2 provideView() {
        return view;
    }

    /**
     * Dagger resolves the model argument, and returning it as the contract interface lets
     * consumers depend only on Model.
     */
    @Provides
    @ActivityScope
    public PlaceOrderContract.Model providePresenter(PlaceOrderModel model) {
        return model;
    }
}
