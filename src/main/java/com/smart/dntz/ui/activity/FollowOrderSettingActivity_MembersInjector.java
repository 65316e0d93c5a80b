/*
 * Sets both presenter fields of FollowOrderSettingActivity through Dagger's MembersInjector
 * contract. A component builds the injector with create and later calls injectMembers on an
 * existing activity, which takes one presenter from each provider and writes them into the
 * base-class field and the activity's own field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderSettingActivity_MembersInjector implements MembersInjector<FollowOrderSettingActivity> {
  /**
   * Both providers give FollowOrderSettingPresenter and are queried separately, so whether the two
   * fields share one object depends on the bindings behind them.
   */
  private final Provider<FollowOrderSettingPresenter> presenterProvider;

  private final Provider<FollowOrderSettingPresenter> secondPresenterProvider;

  public FollowOrderSettingActivity_MembersInjector(
      Provider<FollowOrderSettingPresenter> presenterProvider,
      Provider<FollowOrderSettingPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<FollowOrderSettingActivity> create(
      Provider<FollowOrderSettingPresenter> presenterProvider,
      Provider<FollowOrderSettingPresenter> secondPresenterProvider) {
    return new FollowOrderSettingActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.FollowOrderSettingActivity.mFollowOrderSettingPresenter")
  public static void injectPresenter(FollowOrderSettingActivity instance,
      FollowOrderSettingPresenter presenter) {
    // Assigns the activity's presenter field directly, so it must not be private; static, so
    // callers need no injector instance.
    instance.presenter = presenter;
  }
}
