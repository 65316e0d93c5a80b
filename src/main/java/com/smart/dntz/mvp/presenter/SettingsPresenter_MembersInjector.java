/*
 * Fills the errorHandler field of a SettingsPresenter after it has been constructed. injectMembers
 * fetches an RxErrorHandler from the stored provider on each call and passes it to the static
 * injectErrorHandler, which assigns the field. Code inside the presenter's constructor therefore
 * runs before this handler is set.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed SettingsPresenter.
 */
@DaggerGenerated
public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SettingsPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(SettingsPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.SettingsPresenter.errorHandler")
    public static void injectErrorHandler(SettingsPresenter instance, RxErrorHandler errorHandler) {
        // Direct field assignment, which needs the field to be visible from this package; calling
        // it again overwrites the previous handler.
        instance.errorHandler = errorHandler;
    }
}
