/*
 * Dagger module for the message-center screen. The constructor stores the activity's view, and the
 * provider methods hand that view and the model to the graph, one instance per activity scope.
 */
package app.di;

import app.contract.MessageCenterContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MessageCenterModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. MessageCenterModel is returned unchanged as MessageCenterContract.Model.
 */
@Module
public class MessageCenterModule {

    private MessageCenterContract.View2 view;

    public MessageCenterModule(MessageCenterContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public MessageCenterContract.View2 provideView() {
        return view;
    }

    /**
     * Dagger resolves the model argument, and returning it typed as the contract interface lets
     * consumers depend only on Model.
     */
    @Provides
    @ActivityScope
    public MessageCenterContract.Model providePresenter(MessageCenterModel model) {
        return model;
    }
}
