/*
 * Sets the errorHandler field on an existing LoginPresenter. injectMembers asks the stored
 * provider for a handler each time it runs and passes it to the static injectErrorHandler.
 * LoginPresenterFactory.get() calls the static method too, so both paths share one assignment.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.LoginPresenter.mErrorHandler")
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    // The field is written as given: null is stored without complaint, a null instance throws
    // NullPointerException, and another call overwrites the handler.
    instance.errorHandler = errorHandler;
  }
}
