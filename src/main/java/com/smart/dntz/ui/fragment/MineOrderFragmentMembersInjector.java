package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.MineOrderPresenter;

import b4.g_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills MineOrderFragment's presenter fields from two providers, one per field.
 */
@dagger.internal.e_2
public final class MineOrderFragmentMembersInjector implements g_2<MineOrderFragment> {
  private final Provider<MineOrderPresenter> mPresenterProvider;

  private final Provider<MineOrderPresenter> presenterProvider;

  public MineOrderFragmentMembersInjector(Provider<MineOrderPresenter> mPresenterProvider,
      Provider<MineOrderPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static g_2<MineOrderFragment> create(
      Provider<MineOrderPresenter> mPresenterProvider,
      Provider<MineOrderPresenter> presenterProvider) {
    return new MineOrderFragmentMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineOrderFragment instance) {
    // The base-class call runs before orderPresenter is set. The two get() calls are separate, so
    // the two references can be different objects unless the binding is shared.
    com.jess.arms.base.f_2.b(instance, mPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineOrderFragment.mMineOrderPresenter")
  public static void injectPresenter(MineOrderFragment instance,
      MineOrderPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
