package com.smart.dntz.ui.activity;

import com.jess.arms.base.c_2;
import com.smart.dntz.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Fills a SplashActivity's injected members from two SplashPresenter providers.
 */
@e_2
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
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
    // The base-class step precedes the field. Both providers are asked for a presenter on every
    // call.
    c_2.b(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  /**
   * Assigns the presenter to the activity field unchanged, replacing any earlier value.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.SplashActivity.mSplashPresenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
