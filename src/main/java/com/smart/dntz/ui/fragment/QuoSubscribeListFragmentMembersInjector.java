/*
 * Fills a QuoSubscribeListFragment with presenters of the same QuotationListPresenter type that
 * QuoListFragment receives. injectMembers gets one instance from presenterProvider for the base
 * fragment's mPresenter, then one from mQuotationListPresenterProvider for the fragment's
 * presenter field. Only the providers are kept between calls.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.QuotationListPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class QuoSubscribeListFragmentMembersInjector implements MembersInjector<QuoSubscribeListFragment> {
  private final Provider<QuotationListPresenter> presenterProvider;

  /**
   * Separate source for the subclass field presenter; the base field uses presenterProvider.
   */
  private final Provider<QuotationListPresenter> mQuotationListPresenterProvider;

  public QuoSubscribeListFragmentMembersInjector(
      Provider<QuotationListPresenter> presenterProvider,
      Provider<QuotationListPresenter> mQuotationListPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mQuotationListPresenterProvider = mQuotationListPresenterProvider;
  }

  public static MembersInjector<QuoSubscribeListFragment> create(
      Provider<QuotationListPresenter> presenterProvider,
      Provider<QuotationListPresenter> mQuotationListPresenterProvider) {
    return new QuoSubscribeListFragmentMembersInjector(presenterProvider, mQuotationListPresenterProvider);
  }

  @Override
  public void injectMembers(QuoSubscribeListFragment instance) {
    // The base field comes first, then the subclass field, with one get on each provider per
    // injection.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mQuotationListPresenterProvider.get());
  }

  /**
   * A direct write to QuoSubscribeListFragment.presenter, so that field must be reachable from
   * this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuoSubscribeListFragment.mQuotationListPresenter")
  public static void injectPresenter(QuoSubscribeListFragment instance,
      QuotationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
