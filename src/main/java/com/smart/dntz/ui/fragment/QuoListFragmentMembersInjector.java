/*
 * Fills a QuoListFragment with QuotationListPresenter instances. injectMembers takes one from
 * presenterProvider for the base fragment's mPresenter, then one from
 * mQuotationListPresenterProvider for the fragment's presenter field. The providers are stored by
 * the constructor or create and read only during injection.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class QuoListFragmentMembersInjector implements MembersInjector<QuoListFragment> {
  private final Provider<QuotationListPresenter> presenterProvider;

  private final Provider<QuotationListPresenter> mQuotationListPresenterProvider;

  public QuoListFragmentMembersInjector(Provider<QuotationListPresenter> presenterProvider,
      Provider<QuotationListPresenter> mQuotationListPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mQuotationListPresenterProvider = mQuotationListPresenterProvider;
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static MembersInjector<QuoListFragment> create(
      Provider<QuotationListPresenter> presenterProvider,
      Provider<QuotationListPresenter> mQuotationListPresenterProvider) {
    return new QuoListFragmentMembersInjector(presenterProvider, mQuotationListPresenterProvider);
  }

  @Override
  public void injectMembers(QuoListFragment instance) {
    // The base field is set before the subclass field, with one get call on each provider.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mQuotationListPresenterProvider.get());
  }

  /**
   * Writes QuoListFragment.presenter directly, so it must stay reachable from this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuoListFragment.mQuotationListPresenter")
  public static void injectPresenter(QuoListFragment instance, QuotationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
