/*
 * Sets both presenter fields of RegisterActivity through Dagger's MembersInjector contract. A
 * component builds the injector via create, then injectMembers takes one presenter from each
 * provider and writes them into the base-class field and the activity's own presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Each provider is asked on its own for a RegisterPresenter, so whether both fields end up with
   * one object depends on the bindings behind them.
   */
  private final Provider<RegisterPresenter> presenterProvider;

  private final Provider<RegisterPresenter> secondPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider,
      Provider<RegisterPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider,
      Provider<RegisterPresenter> secondPresenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.RegisterActivity.mRegisterPresenter")
  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    // Direct assignment means the activity's presenter field must not be private; static, so
    // callers need no injector instance.
    instance.presenter = presenter;
  }
}
