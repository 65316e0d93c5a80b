/*
 * Sets both presenter fields of WithdrawActivity through Dagger's MembersInjector contract. After
 * create builds the injector, injectMembers takes one presenter from each provider and writes them
 * into the base-class field and the activity's own presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  /**
   * Both providers supply WithdrawPresenter and each is asked separately, so whether the two
   * fields hold one object depends on the bindings behind them.
   */
  private final Provider<WithdrawPresenter> presenterProvider;

  private final Provider<WithdrawPresenter> secondPresenterProvider;

  public WithdrawActivity_MembersInjector(Provider<WithdrawPresenter> presenterProvider,
      Provider<WithdrawPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<WithdrawPresenter> presenterProvider,
      Provider<WithdrawPresenter> secondPresenterProvider) {
    return new WithdrawActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.WithdrawActivity.mWithdrawPresenter")
  public static void injectPresenter(WithdrawActivity instance, WithdrawPresenter presenter) {
    // Direct assignment requires the activity's presenter field to be non-private; being static,
    // it can be called without an injector instance.
    instance.presenter = presenter;
  }
}
