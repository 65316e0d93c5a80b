/*
 * Fills a DailyProfitFragment's injected fields. injectMembers stores a presenter in the base
 * fragment's field through the base injector first, then another in dailyProfitPresenter. The two
 * come from separate Provider.get() calls, so whether they are one object depends on how the
 * providers are bound.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.DailyProfitPresenter;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DailyProfitFragmentMembersInjector implements MembersInjector<DailyProfitFragment> {
  private final Provider<DailyProfitPresenter> mPresenterProvider;

  private final Provider<DailyProfitPresenter> presenterProvider;

  public DailyProfitFragmentMembersInjector(Provider<DailyProfitPresenter> mPresenterProvider,
      Provider<DailyProfitPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyProfitFragment> create(
      Provider<DailyProfitPresenter> mPresenterProvider,
      Provider<DailyProfitPresenter> presenterProvider) {
    return new DailyProfitFragmentMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DailyProfitFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base-class injection, so the subclass field is written last.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.DailyProfitFragment.mDailyProfitPresenter")
  public static void injectPresenter(DailyProfitFragment instance,
      DailyProfitPresenter presenter) {
    instance.dailyProfitPresenter = presenter;
  }
}
