/*
 * Injects the two presenter fields of a HourlyDataFragment. injectMembers fetches one presenter
 * from presenterProvider into the base mPresenter via BaseFragment_MembersInjector. It then
 * fetches one from mHourlyDataPresenterProvider into hourlyDataPresenter, which loadPage later
 * uses. The providers are stored at construction and read only inside injectMembers.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.HourlyDataPresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class HourlyDataFragmentMembersInjector implements MembersInjector<HourlyDataFragment> {
  private final Provider<HourlyDataPresenter> presenterProvider;

  private final Provider<HourlyDataPresenter> mHourlyDataPresenterProvider;

  public HourlyDataFragmentMembersInjector(Provider<HourlyDataPresenter> presenterProvider,
      Provider<HourlyDataPresenter> mHourlyDataPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mHourlyDataPresenterProvider = mHourlyDataPresenterProvider;
  }

  /**
   * A static factory that does the same as calling the constructor.
   */
  public static MembersInjector<HourlyDataFragment> create(
      Provider<HourlyDataPresenter> presenterProvider,
      Provider<HourlyDataPresenter> mHourlyDataPresenterProvider) {
    return new HourlyDataFragmentMembersInjector(presenterProvider, mHourlyDataPresenterProvider);
  }

  @Override
  public void injectMembers(HourlyDataFragment instance) {
    // The base field is set first, then the subclass field, with one get call on each provider.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mHourlyDataPresenterProvider.get());
  }

  /**
   * A direct field write, so hourlyDataPresenter must stay reachable from this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HourlyDataFragment.mHourlyDataPresenter")
  public static void injectPresenter(HourlyDataFragment instance, HourlyDataPresenter presenter) {
    instance.hourlyDataPresenter = presenter;
  }
}
