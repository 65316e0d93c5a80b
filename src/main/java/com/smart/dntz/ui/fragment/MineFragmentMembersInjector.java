package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.MinePresenter;

import b4.g_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills MineFragment's presenter fields from two providers, one per field.
 */
@dagger.internal.e_2
public final class MineFragmentMembersInjector implements g_2<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<MinePresenter> presenterProvider;

  public MineFragmentMembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<MinePresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static g_2<MineFragment> create(
      Provider<MinePresenter> mPresenterProvider,
      Provider<MinePresenter> presenterProvider) {
    return new MineFragmentMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The base-class call runs before minePresenter is set. The two get() calls are separate, so
    // the two references can be different objects unless the binding is shared.
    com.jess.arms.base.f_2.b(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineFragment.mMinePresenter")
  public static void injectPresenter(MineFragment instance, MinePresenter presenter) {
    instance.minePresenter = presenter;
  }
}
