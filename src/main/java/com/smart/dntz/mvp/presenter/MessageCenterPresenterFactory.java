/*
 * Dagger factory for MessageCenterPresenter: it holds providers of the MessageCenterContract model
 * and view and hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.MessageCenterContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new MessageCenterPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class MessageCenterPresenterFactory implements Factory<MessageCenterPresenter> {
    private final Provider<MessageCenterContract.Model> modelProvider;

    private final Provider<MessageCenterContract.View2> viewProvider;

    public MessageCenterPresenterFactory(Provider<MessageCenterContract.Model> modelProvider, Provider<MessageCenterContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so whether model and view are shared depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public MessageCenterPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static MessageCenterPresenter newInstance(MessageCenterContract.Model model, MessageCenterContract.View2 view) {
        return new MessageCenterPresenter(model, view);
    }
}
