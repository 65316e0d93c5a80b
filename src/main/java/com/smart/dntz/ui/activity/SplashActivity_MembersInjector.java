/*
 * Sets both presenter fields of SplashActivity through Dagger's MembersInjector contract. A
 * component builds the injector with create, then injectMembers takes one presenter from each
 * provider and writes them into the base-class field and the activity's own presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider is queried independently for a SplashPresenter, so whether both fields share one
   * object depends on the bindings behind them.
   */
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<SplashPresenter> secondPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<SplashPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<SplashPresenter> secondPresenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.SplashActivity.mSplashPresenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // Assigns the presenter field directly, so it must not be private on the activity; static, so
    // it runs without an injector instance.
    instance.presenter = presenter;
  }
}
