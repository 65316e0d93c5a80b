/*
 * Puts an RxErrorHandler into FlowRecordPresenter.errorHandler after construction, which
 * loadRecords needs before it subscribes. injectMembers pulls one handler from the stored provider
 * per call and delegates to the static injectErrorHandler; the annotation on that setter names the
 * exact field it writes.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed FlowRecordPresenter.
 */
@DaggerGenerated
public final class FlowRecordPresenterMembersInjector implements MembersInjector<FlowRecordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FlowRecordPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FlowRecordPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FlowRecordPresenter.errorHandler")
    public static void injectErrorHandler(FlowRecordPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
