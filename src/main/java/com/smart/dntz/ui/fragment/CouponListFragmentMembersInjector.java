/*
 * Fills a CouponListFragment's injected fields. injectMembers first stores a presenter in the base
 * fragment's field through the base injector, then another in couponListPresenter. The two come
 * from separate Provider.get() calls, so whether they are the same object depends on how the
 * providers are bound.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.CouponListPresenter;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class CouponListFragmentMembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<CouponListPresenter> mPresenterProvider;

  private final Provider<CouponListPresenter> presenterProvider;

  public CouponListFragmentMembersInjector(Provider<CouponListPresenter> mPresenterProvider,
      Provider<CouponListPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<CouponListPresenter> mPresenterProvider,
      Provider<CouponListPresenter> presenterProvider) {
    return new CouponListFragmentMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base-class injection, so the subclass field is written last.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.CouponListFragment.mCouponListPresenter")
  public static void injectPresenter(CouponListFragment instance, CouponListPresenter presenter) {
    instance.couponListPresenter = presenter;
  }
}
