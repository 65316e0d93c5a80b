/*
 * Builds LoginPresenter instances from a LoginContract2.Model and a LoginContract2.View2, each
 * taken from a provider when get() runs. After construction, get() assigns the RxErrorHandler
 * through LoginPresenterMembersInjector.injectErrorHandler, so every presenter from get() leaves
 * with its handler field set.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.LoginContract2;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginContract2.Model> modelProvider;

  private final Provider<LoginContract2.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenterFactory(
      Provider<LoginContract2.Model> modelProvider,
      Provider<LoginContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Construction comes before the handler assignment, so LoginPresenter's constructor cannot
    // rely on errorHandler.
    LoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    LoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static LoginPresenterFactory create(
      Provider<LoginContract2.Model> modelProvider,
      Provider<LoginContract2.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static LoginPresenter newInstance(LoginContract2.Model model, LoginContract2.View2 view) {
    // Constructor call only: callers of this method must set errorHandler themselves, for example
    // with injectErrorHandler.
    return new LoginPresenter(model, view);
  }
}
