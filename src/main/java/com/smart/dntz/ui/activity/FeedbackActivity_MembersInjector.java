/*
 * Sets both presenter fields of FeedbackActivity through Dagger's MembersInjector contract. A
 * component builds the injector via create, then injectMembers takes one presenter from each
 * provider and writes them into the base-class field and the activity's own field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FeedbackPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  /**
   * Each provider is asked separately for a FeedbackPresenter, so whether both fields end up with
   * one object depends on the bindings behind them.
   */
  private final Provider<FeedbackPresenter> presenterProvider;

  private final Provider<FeedbackPresenter> secondPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> presenterProvider,
      Provider<FeedbackPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> presenterProvider,
      Provider<FeedbackPresenter> secondPresenterProvider) {
    return new FeedbackActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.FeedbackActivity.mFeedbackPresenter")
  public static void injectPresenter(FeedbackActivity instance, FeedbackPresenter presenter) {
    // The activity's presenter field is written directly, so it must not be private; static, so it
    // needs no injector instance.
    instance.presenter = presenter;
  }
}
