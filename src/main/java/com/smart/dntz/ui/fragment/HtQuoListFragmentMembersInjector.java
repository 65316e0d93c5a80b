/*
 * Fills a HtQuoListFragment with HtQuotationListPresenter instances. injectMembers calls get once
 * on presenterProvider for the base fragment's mPresenter, then once on
 * mHtQuotationListPresenterProvider for the fragment's presenter field. create and the constructor
 * only keep both providers.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class HtQuoListFragmentMembersInjector implements MembersInjector<HtQuoListFragment> {
  private final Provider<HtQuotationListPresenter> presenterProvider;

  /**
   * Feeds the subclass field presenter, kept apart from presenterProvider, which feeds the base
   * field.
   */
  private final Provider<HtQuotationListPresenter> mHtQuotationListPresenterProvider;

  public HtQuoListFragmentMembersInjector(Provider<HtQuotationListPresenter> presenterProvider,
      Provider<HtQuotationListPresenter> mHtQuotationListPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mHtQuotationListPresenterProvider = mHtQuotationListPresenterProvider;
  }

  public static MembersInjector<HtQuoListFragment> create(
      Provider<HtQuotationListPresenter> presenterProvider,
      Provider<HtQuotationListPresenter> mHtQuotationListPresenterProvider) {
    return new HtQuoListFragmentMembersInjector(presenterProvider, mHtQuotationListPresenterProvider);
  }

  @Override
  public void injectMembers(HtQuoListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Order: the base mPresenter first, then the subclass field.
    injectPresenter(instance, mHtQuotationListPresenterProvider.get());
  }

  /**
   * Stores into HtQuoListFragment.presenter directly, so that field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HtQuoListFragment.mHtQuotationListPresenter")
  public static void injectPresenter(HtQuoListFragment instance,
      HtQuotationListPresenter presenter) {
    instance.presenter = presenter;
  }
}
