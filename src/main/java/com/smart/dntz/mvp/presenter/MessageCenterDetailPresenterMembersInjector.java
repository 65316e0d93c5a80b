/*
 * Dagger members injector for MessageCenterDetailPresenter: it writes an RxErrorHandler into the
 * presenter's public errorHandler field once the object exists.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed MessageCenterDetailPresenter.
 */
@DaggerGenerated
public final class MessageCenterDetailPresenterMembersInjector implements MembersInjector<MessageCenterDetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MessageCenterDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Draws a handler from the provider on every call; injecting the same presenter a second time
     * replaces the earlier handler.
     */
    @Override
    public void injectMembers(MessageCenterDetailPresenter instance) {
        injectRxErrorHandler(instance, errorHandlerProvider.get());
    }

    /**
     * The annotation names the field this method writes; callers that already hold a handler can
     * set it without the provider.
     */
    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MessageCenterDetailPresenter.errorHandler")
    public static void injectRxErrorHandler(MessageCenterDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
