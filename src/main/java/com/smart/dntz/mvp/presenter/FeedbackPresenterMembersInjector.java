/*
 * Fills the injected RxErrorHandler of an existing FeedbackPresenter: injectMembers gets the
 * handler from the provider and hands it to the static injectErrorHandler, which assigns the
 * field.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed FeedbackPresenter.
 */
@DaggerGenerated
public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FeedbackPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        // Without this step errorHandler stays null, and sendFeedback would hand null to
        // ErrorHandleSubscriber.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FeedbackPresenter.errorHandler")
    public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
