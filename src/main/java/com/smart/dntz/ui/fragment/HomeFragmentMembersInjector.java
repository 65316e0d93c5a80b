/*
 * Injects a HomeFragment. injectMembers gets one HomePresenter from presenterProvider for the base
 * fragment's mPresenter, and one from mHomePresenterProvider, which injectPresenter stores in the
 * fragment's presenter field. Both providers are only held until then.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.HomePresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<HomePresenter> mHomePresenterProvider;

  public HomeFragmentMembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<HomePresenter> mHomePresenterProvider) {
    return new HomeFragmentMembersInjector(presenterProvider, mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // One get call per provider for each injection, with the base field set first.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mHomePresenterProvider.get());
  }

  /**
   * The target is HomeFragment's field presenter, written directly, so it must stay reachable from
   * this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HomeFragment.mHomePresenter")
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
