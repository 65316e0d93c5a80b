/*
 * Injects a QuotationFragment. injectMembers reads one QuotationPresenter from presenterProvider
 * into the base fragment's mPresenter, then one from mQuotationPresenterProvider into the
 * fragment's presenter field. The constructor and create only keep the providers.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.QuotationPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class QuotationFragmentMembersInjector implements MembersInjector<QuotationFragment> {
  private final Provider<QuotationPresenter> presenterProvider;

  private final Provider<QuotationPresenter> mQuotationPresenterProvider;

  public QuotationFragmentMembersInjector(Provider<QuotationPresenter> presenterProvider,
      Provider<QuotationPresenter> mQuotationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mQuotationPresenterProvider = mQuotationPresenterProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<QuotationFragment> create(
      Provider<QuotationPresenter> presenterProvider,
      Provider<QuotationPresenter> mQuotationPresenterProvider) {
    return new QuotationFragmentMembersInjector(presenterProvider, mQuotationPresenterProvider);
  }

  @Override
  public void injectMembers(QuotationFragment instance) {
    // The base field is set first and the subclass field second.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mQuotationPresenterProvider.get());
  }

  /**
   * Assigns QuotationFragment.presenter directly, so the field must stay reachable from this
   * package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationFragment.mQuotationPresenter")
  public static void injectPresenter(QuotationFragment instance, QuotationPresenter presenter) {
    instance.presenter = presenter;
  }
}
