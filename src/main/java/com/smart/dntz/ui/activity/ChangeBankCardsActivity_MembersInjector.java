/*
 * Sets both presenter fields of ChangeBankCardsActivity through Dagger's MembersInjector contract.
 * A component builds this injector with create, then calls injectMembers on an existing activity,
 * which takes one presenter from each provider and writes them into the base-class field and the
 * activity's own field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeBankCardsActivity_MembersInjector implements MembersInjector<ChangeBankCardsActivity> {
  /**
   * Both providers supply ChangeBankCardPresenter and each is asked separately, so whether the two
   * fields share one object depends on the bindings behind them.
   */
  private final Provider<ChangeBankCardPresenter> presenterProvider;

  private final Provider<ChangeBankCardPresenter> secondPresenterProvider;

  public ChangeBankCardsActivity_MembersInjector(
      Provider<ChangeBankCardPresenter> presenterProvider,
      Provider<ChangeBankCardPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<ChangeBankCardsActivity> create(
      Provider<ChangeBankCardPresenter> presenterProvider,
      Provider<ChangeBankCardPresenter> secondPresenterProvider) {
    return new ChangeBankCardsActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeBankCardsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.ChangeBankCardsActivity.mPresenter")
  public static void injectPresenter(ChangeBankCardsActivity instance,
      ChangeBankCardPresenter presenter) {
    // Assigns the field directly, so presenter on the activity must not be private; being static,
    // this can also run without an injector instance.
    instance.presenter = presenter;
  }
}
