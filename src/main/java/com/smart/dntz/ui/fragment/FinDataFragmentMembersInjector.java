/*
 * Injects presenters into a FinDataFragment. injectMembers takes one instance from
 * presenterProvider for the base fragment's mPresenter, then one from mFinDataPresenterProvider
 * for finDataPresenter. The constructor and create only store the two providers, and nothing is
 * fetched until injectMembers runs.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.FinDataPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FinDataFragmentMembersInjector implements MembersInjector<FinDataFragment> {
  private final Provider<FinDataPresenter> presenterProvider;

  private final Provider<FinDataPresenter> mFinDataPresenterProvider;

  public FinDataFragmentMembersInjector(Provider<FinDataPresenter> presenterProvider,
      Provider<FinDataPresenter> mFinDataPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mFinDataPresenterProvider = mFinDataPresenterProvider;
  }

  public static MembersInjector<FinDataFragment> create(
      Provider<FinDataPresenter> presenterProvider,
      Provider<FinDataPresenter> mFinDataPresenterProvider) {
    return new FinDataFragmentMembersInjector(presenterProvider, mFinDataPresenterProvider);
  }

  @Override
  public void injectMembers(FinDataFragment instance) {
    // Order: the base field first, then the subclass field that loadPage uses.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mFinDataPresenterProvider.get());
  }

  /**
   * Assigns finDataPresenter directly, so the field must stay reachable from this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FinDataFragment.mFinDataPresenter")
  public static void injectPresenter(FinDataFragment instance, FinDataPresenter presenter) {
    instance.finDataPresenter = presenter;
  }
}
