/*
 * Sets the errorHandler field of a RechargePresenter that already exists. injectMembers obtains a
 * handler from the stored provider each time and passes it to the static injectErrorHandler.
 * RechargePresenterFactory.get() calls that static method directly after construction.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RechargePresenterMembersInjector implements MembersInjector<RechargePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RechargePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<RechargePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new RechargePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.RechargePresenter.mErrorHandler")
  public static void injectErrorHandler(RechargePresenter instance, RxErrorHandler errorHandler) {
    // A direct assignment: a null handler is kept as null, a null instance throws
    // NullPointerException, and repeat calls overwrite the value.
    instance.errorHandler = errorHandler;
  }
}
