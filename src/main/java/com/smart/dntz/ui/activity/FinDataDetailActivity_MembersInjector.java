/*
 * Sets both presenter fields of FinDataDetailActivity through Dagger's MembersInjector contract.
 * After create builds the injector, injectMembers takes one presenter from each provider and
 * writes them, base-class field first, into the activity.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataDetailActivity_MembersInjector implements MembersInjector<FinDataDetailActivity> {
  /**
   * The two providers both yield FinDataDetailPresenter but are queried independently, so whether
   * the fields share one object depends on the bindings behind them.
   */
  private final Provider<FinDataDetailPresenter> presenterProvider;

  private final Provider<FinDataDetailPresenter> secondPresenterProvider;

  public FinDataDetailActivity_MembersInjector(
      Provider<FinDataDetailPresenter> presenterProvider,
      Provider<FinDataDetailPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<FinDataDetailActivity> create(
      Provider<FinDataDetailPresenter> presenterProvider,
      Provider<FinDataDetailPresenter> secondPresenterProvider) {
    return new FinDataDetailActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FinDataDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.FinDataDetailActivity.mFinDataDetailPresenter")
  public static void injectPresenter(FinDataDetailActivity instance,
      FinDataDetailPresenter presenter) {
    // Assigns the activity's presenter field directly, so that field must not be private; being
    // static, it can be called without an injector instance.
    instance.presenter = presenter;
  }
}
