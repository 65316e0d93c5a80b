/*
 * Sets both presenter fields of LoginActivity through Dagger's MembersInjector contract. After
 * create builds the injector, injectMembers takes one presenter from each provider and writes them
 * into the base-class field and the activity's loginPresenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The providers are queried independently for LoginPresenter, so whether both fields share one
   * object depends on the bindings behind them.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<LoginPresenter> secondPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<LoginPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<LoginPresenter> secondPresenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.LoginActivity.mLoginPresenter")
  public static void injectPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    // Direct assignment requires loginPresenter on the activity to be non-private; the static form
    // runs without an injector instance.
    instance.loginPresenter = loginPresenter;
  }
}
