package com.smart.dntz;

import b4.g_2;

import com.jess.arms.base.c_2;
import com.smart.dntz.mvp.presenter.MainPresenter;

import dagger.internal.e_2;
import dagger.internal.j_2;

import javax.inject.Provider;

/**
 * Dagger-generated members injector for MainActivity; the two providers are kept separate even
 * though both supply MainPresenter.
 */
@e_2
public final class MainActivityMembersInjector implements g_2<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<MainPresenter> mMainPresenterProvider;

  public MainActivityMembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<MainPresenter> mMainPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static g_2<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<MainPresenter> mMainPresenterProvider) {
    return new MainActivityMembersInjector(mPresenterProvider, mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class presenter is set first, then mMainPresenter. Each provider's get() is called
    // once per injection, so the two fields may hold different instances unless a provider returns
    // a shared one.
    c_2.b(instance, mPresenterProvider.get());
      injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  @j_2("com.smart.dntz.MainActivity.mMainPresenter")
  public static void injectMMainPresenter(MainActivity instance, MainPresenter mMainPresenter) {
    // Writes the field directly, so mMainPresenter must stay visible within package
    // com.smart.dntz.
    instance.mMainPresenter = mMainPresenter;
  }
}
