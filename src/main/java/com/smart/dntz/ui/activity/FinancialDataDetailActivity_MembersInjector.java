/*
 * Sets both presenter fields of FinancialDataDetailActivity through Dagger's MembersInjector
 * contract. A component gets the injector from create and calls injectMembers on an existing
 * activity, which takes one presenter from each provider and writes them into the base-class field
 * and the activity's own field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataDetailActivity_MembersInjector implements MembersInjector<FinancialDataDetailActivity> {
  /**
   * Each provider is asked on its own for a FinancialDataDetailPresenter, so whether the two
   * fields reference the same object depends on the bindings behind them.
   */
  private final Provider<FinancialDataDetailPresenter> presenterProvider;

  private final Provider<FinancialDataDetailPresenter> secondPresenterProvider;

  public FinancialDataDetailActivity_MembersInjector(
      Provider<FinancialDataDetailPresenter> presenterProvider,
      Provider<FinancialDataDetailPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<FinancialDataDetailActivity> create(
      Provider<FinancialDataDetailPresenter> presenterProvider,
      Provider<FinancialDataDetailPresenter> secondPresenterProvider) {
    return new FinancialDataDetailActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FinancialDataDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.FinancialDataDetailActivity.mFinancialDataDetailPresenter")
  public static void injectPresenter(FinancialDataDetailActivity instance,
      FinancialDataDetailPresenter presenter) {
    // Writes the activity's presenter field directly, so that field must not be private; the
    // static form works without an injector instance.
    instance.presenter = presenter;
  }
}
