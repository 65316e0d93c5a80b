/*
 * Writes an RxErrorHandler into FollowOrderSettingPresenter's errorHandler field once the
 * presenter has been built, for example by FollowOrderSettingPresenterFactory, which leaves that
 * field unset. injectMembers draws one handler from the stored provider per call; the static
 * injectErrorHandler does the write and accepts any handler passed in directly.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed FollowOrderSettingPresenter.
 */
@DaggerGenerated
public final class FollowOrderSettingPresenter_MembersInjector implements MembersInjector<FollowOrderSettingPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public FollowOrderSettingPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FollowOrderSettingPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter.errorHandler")
    public static void injectErrorHandler(FollowOrderSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
