/*
 * Fills the two presenter fields of a MainActivity from two MainPresenter providers: injectMembers
 * asks each provider for a value, then writes one through the base-activity injector and one
 * straight into mMainPresenter.
 */
package com.smart.dntz;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.MainPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the presenter written into the field that the base activity owns.
   */
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<MainPresenter> mMainPresenterProvider;

  public MainActivityMembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<MainPresenter> mMainPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<MainPresenter> mMainPresenterProvider) {
    return new MainActivityMembersInjector(mPresenterProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is called separately, so both fields hold the same object only if the two
    // providers return the same one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.MainActivity.mMainPresenter")
  public static void injectMMainPresenter(MainActivity instance, MainPresenter mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
