/*
 * Each get() obtains a MessageCenterDetailModel from modelProvider, runs it through the module and
 * null-checks the result; no instance is kept here, so whether calls share one model depends on
 * modelProvider or on what wraps this factory.
 */
package app.di;

import app.contract.MessageDetailContract;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MessageDetailContract.Model by passing a MessageCenterDetailModel from modelProvider through MessageCenterDetailModule.providePresenter.
 */
@DaggerGenerated
public final class MessageCenterDetailModuleModelFactory implements Factory<MessageDetailContract.Model> {
    private final MessageCenterDetailModule module;

    /**
     * Asked once per get() call, never at construction.
     */
    private final Provider<MessageCenterDetailModel> modelProvider;

    public MessageCenterDetailModuleModelFactory(MessageCenterDetailModule module, Provider<MessageCenterDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MessageCenterDetailModuleModelFactory create(MessageCenterDetailModule module, Provider<MessageCenterDetailModel> modelProvider) {
        return new MessageCenterDetailModuleModelFactory(module, modelProvider);
    }

    @Override
    public MessageDetailContract.Model get() {
        // A null from providePresenter raises a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
