/*
 * Sets both presenter fields of RechargeActivity through Dagger's MembersInjector contract. After
 * create builds the injector, injectMembers takes one presenter from each provider and writes them
 * into the base-class field and the activity's own presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  /**
   * Both providers supply RechargePresenter and are queried independently, so whether the fields
   * share one object depends on the bindings behind them.
   */
  private final Provider<RechargePresenter> presenterProvider;

  private final Provider<RechargePresenter> secondPresenterProvider;

  public RechargeActivity_MembersInjector(Provider<RechargePresenter> presenterProvider,
      Provider<RechargePresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> presenterProvider,
      Provider<RechargePresenter> secondPresenterProvider) {
    return new RechargeActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.RechargeActivity.mRechargePresenter")
  public static void injectPresenter(RechargeActivity instance, RechargePresenter presenter) {
    // Assigns the activity's presenter field directly, so it must not be private; being static, it
    // works without an injector instance.
    instance.presenter = presenter;
  }
}
