/*
 * Only the constructor supplies the view, while Dagger builds MessageCenterDetailModel itself and
 * providePresenter returns it as the message detail model; @ActivityScope keeps one object per
 * binding in a scoped component, and a null view fails when provided.
 */
package app.di;

import app.contract.MessageDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;
import dagger.Module;
import dagger.Provides;

/**
 * Keeps the view given at construction. MessageCenterDetailModel is returned unchanged as MessageDetailContract.Model.
 */
@Module
public class MessageCenterDetailModule {

    private MessageDetailContract.View2 view;

    public MessageCenterDetailModule(MessageDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public MessageDetailContract.View2 provideView() {
        return view;
    }

    @Provides
    @ActivityScope
    public MessageDetailContract.Model providePresenter(MessageCenterDetailModel model) {
        return model;
    }
}
