/*
 * Dagger factory for MessageCenterDetailPresenter: it holds providers of the MessageDetailContract
 * model and view and hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.MessageDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new MessageCenterDetailPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class MessageCenterDetailPresenterFactory implements Factory<MessageCenterDetailPresenter> {
    private final Provider<MessageDetailContract.Model> modelProvider;

    private final Provider<MessageDetailContract.View2> viewProvider;

    public MessageCenterDetailPresenterFactory(Provider<MessageDetailContract.Model> modelProvider, Provider<MessageDetailContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so whether model and view are shared depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public MessageCenterDetailPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values the caller already holds, without touching either provider.
     */
    public static MessageCenterDetailPresenter newInstance(MessageDetailContract.Model model, MessageDetailContract.View2 view) {
        return new MessageCenterDetailPresenter(model, view);
    }
}
