/*
 * Injects a WeeklyProfitFragment. injectMembers takes one WeeklyProfitPresenter from
 * presenterProvider for the base fragment's mPresenter, then one from
 * mWeeklyProfitPresenterProvider for weeklyProfitPresenter. Both providers are stored at
 * construction and read only during injectMembers.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WeeklyProfitFragmentMembersInjector implements MembersInjector<WeeklyProfitFragment> {
  private final Provider<WeeklyProfitPresenter> presenterProvider;

  /**
   * Source for the subclass field weeklyProfitPresenter, apart from presenterProvider, which feeds
   * the base field.
   */
  private final Provider<WeeklyProfitPresenter> mWeeklyProfitPresenterProvider;

  public WeeklyProfitFragmentMembersInjector(Provider<WeeklyProfitPresenter> presenterProvider,
      Provider<WeeklyProfitPresenter> mWeeklyProfitPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mWeeklyProfitPresenterProvider = mWeeklyProfitPresenterProvider;
  }

  public static MembersInjector<WeeklyProfitFragment> create(
      Provider<WeeklyProfitPresenter> presenterProvider,
      Provider<WeeklyProfitPresenter> mWeeklyProfitPresenterProvider) {
    return new WeeklyProfitFragmentMembersInjector(presenterProvider, mWeeklyProfitPresenterProvider);
  }

  @Override
  public void injectMembers(WeeklyProfitFragment instance) {
    // The base field comes before the subclass field, with one get call on each provider.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mWeeklyProfitPresenterProvider.get());
  }

  /**
   * Writes weeklyProfitPresenter directly, so it must stay reachable from this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.WeeklyProfitFragment.mWeeklyProfitPresenter")
  public static void injectPresenter(WeeklyProfitFragment instance,
      WeeklyProfitPresenter presenter) {
    instance.weeklyProfitPresenter = presenter;
  }
}
