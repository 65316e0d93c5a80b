/*
 * Sets both presenter fields of ChangeUserNameActivity through Dagger's MembersInjector contract.
 * A component obtains the injector from create, then calls injectMembers on an existing activity,
 * which takes one presenter from each provider and writes them into the base-class field and the
 * activity's own field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserNameActivity_MembersInjector implements MembersInjector<ChangeUserNameActivity> {
  /**
   * Both providers supply ChangeUserNamePresenter and each is queried on its own, so whether the
   * two fields hold the same object depends on the bindings behind them.
   */
  private final Provider<ChangeUserNamePresenter> presenterProvider;

  private final Provider<ChangeUserNamePresenter> secondPresenterProvider;

  public ChangeUserNameActivity_MembersInjector(
      Provider<ChangeUserNamePresenter> presenterProvider,
      Provider<ChangeUserNamePresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<ChangeUserNameActivity> create(
      Provider<ChangeUserNamePresenter> presenterProvider,
      Provider<ChangeUserNamePresenter> secondPresenterProvider) {
    return new ChangeUserNameActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeUserNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.ChangeUserNameActivity.mChangeUserNamePresenter")
  public static void injectPresenter(ChangeUserNameActivity instance,
      ChangeUserNamePresenter presenter) {
    // Direct assignment means the presenter field on the activity must not be private; the static
    // form lets callers set it without an injector instance.
    instance.presenter = presenter;
  }
}
