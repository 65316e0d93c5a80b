/*
 * Sets both presenter fields of SettingsActivity through Dagger's MembersInjector contract. After
 * create builds the injector, injectMembers takes one presenter from each provider and writes them
 * into the base-class field and the activity's own presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.SettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * The two providers both yield SettingsPresenter but are queried separately, so whether the
   * fields share one object depends on the bindings behind them.
   */
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<SettingsPresenter> secondPresenterProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsPresenter> presenterProvider,
      Provider<SettingsPresenter> secondPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.secondPresenterProvider = secondPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter> presenterProvider,
      Provider<SettingsPresenter> secondPresenterProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider, secondPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, secondPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.activity.SettingsActivity.mSettingsPresenter")
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    // Writes the activity's presenter field directly, so it must not be private; the static form
    // needs no injector instance.
    instance.presenter = presenter;
  }
}
