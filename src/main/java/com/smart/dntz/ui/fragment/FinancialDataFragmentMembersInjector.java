/*
 * Injects a FinancialDataFragment with two presenters. injectMembers pulls one from
 * presenterProvider into the base fragment's mPresenter, then one from
 * mFinancialDataPresenterProvider into financialDataPresenter. The providers are kept from
 * construction, and get is called once on each, only inside injectMembers.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.FinancialDataPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FinancialDataFragmentMembersInjector implements MembersInjector<FinancialDataFragment> {
  private final Provider<FinancialDataPresenter> presenterProvider;

  /**
   * Source for financialDataPresenter, the field that loadPage and setDate depend on.
   */
  private final Provider<FinancialDataPresenter> mFinancialDataPresenterProvider;

  public FinancialDataFragmentMembersInjector(Provider<FinancialDataPresenter> presenterProvider,
      Provider<FinancialDataPresenter> mFinancialDataPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mFinancialDataPresenterProvider = mFinancialDataPresenterProvider;
  }

  /**
   * Does the same as the constructor, as a static factory returning the MembersInjector interface
   * type.
   */
  public static MembersInjector<FinancialDataFragment> create(
      Provider<FinancialDataPresenter> presenterProvider,
      Provider<FinancialDataPresenter> mFinancialDataPresenterProvider) {
    return new FinancialDataFragmentMembersInjector(presenterProvider, mFinancialDataPresenterProvider);
  }

  @Override
  public void injectMembers(FinancialDataFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mFinancialDataPresenterProvider.get());
  }

  /**
   * Sets financialDataPresenter directly, so that field must remain reachable from this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinancialDataFragment.mFinancialDataPresenter")
  public static void injectPresenter(FinancialDataFragment instance,
      FinancialDataPresenter presenter) {
    instance.financialDataPresenter = presenter;
  }
}
