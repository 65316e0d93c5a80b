/*
 * Supplies a FinancialEventFragment with its presenters. injectMembers takes one value from
 * presenterProvider for the base mPresenter through BaseFragment_MembersInjector, then one from
 * mFinancialEventPresenterProvider for financialEventPresenter. Construction and create only keep
 * the providers, and no presenter is fetched until injectMembers.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.FinancialEventPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FinancialEventFragmentMembersInjector implements MembersInjector<FinancialEventFragment> {
  private final Provider<FinancialEventPresenter> presenterProvider;

  /**
   * Source for financialEventPresenter, separate from presenterProvider, which feeds the base
   * field.
   */
  private final Provider<FinancialEventPresenter> mFinancialEventPresenterProvider;

  public FinancialEventFragmentMembersInjector(Provider<FinancialEventPresenter> presenterProvider,
      Provider<FinancialEventPresenter> mFinancialEventPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mFinancialEventPresenterProvider = mFinancialEventPresenterProvider;
  }

  public static MembersInjector<FinancialEventFragment> create(
      Provider<FinancialEventPresenter> presenterProvider,
      Provider<FinancialEventPresenter> mFinancialEventPresenterProvider) {
    return new FinancialEventFragmentMembersInjector(presenterProvider, mFinancialEventPresenterProvider);
  }

  @Override
  public void injectMembers(FinancialEventFragment instance) {
    // The base field is filled before the subclass field.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mFinancialEventPresenterProvider.get());
  }

  /**
   * Writes the field directly, so financialEventPresenter must stay reachable from this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinancialEventFragment.mFinancialEventPresenter")
  public static void injectPresenter(FinancialEventFragment instance,
      FinancialEventPresenter presenter) {
    instance.financialEventPresenter = presenter;
  }
}
