/*
 * Fills a MineFragment's injected fields. injectMembers stores a presenter in the base fragment's
 * field through the base injector first, then another in minePresenter. Each comes from its own
 * Provider.get() call, so whether the two are one object depends on how the providers are bound.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MinePresenter> presenterProvider;

  public MineFragmentMembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MinePresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MinePresenter> presenterProvider) {
    return new MineFragmentMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base-class injection, so the subclass field is written last.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineFragment.mMinePresenter")
  public static void injectPresenter(MineFragment instance, MinePresenter presenter) {
    instance.minePresenter = presenter;
  }
}
