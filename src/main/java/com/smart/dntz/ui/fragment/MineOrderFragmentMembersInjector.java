/*
 * Fills a MineOrderFragment's injected fields. injectMembers stores a presenter in the base
 * fragment's field through the base injector first, then another in orderPresenter. The two come
 * from separate Provider.get() calls, so whether they are one object depends on how the providers
 * are bound.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.MineOrderPresenter;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MineOrderFragmentMembersInjector implements MembersInjector<MineOrderFragment> {
  private final Provider<MineOrderPresenter> mPresenterProvider;

  private final Provider<MineOrderPresenter> presenterProvider;

  public MineOrderFragmentMembersInjector(Provider<MineOrderPresenter> mPresenterProvider,
      Provider<MineOrderPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineOrderFragment> create(
      Provider<MineOrderPresenter> mPresenterProvider,
      Provider<MineOrderPresenter> presenterProvider) {
    return new MineOrderFragmentMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineOrderFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base-class injection, so the subclass field is written last.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MineOrderFragment.mMineOrderPresenter")
  public static void injectPresenter(MineOrderFragment instance,
      MineOrderPresenter presenter) {
    instance.orderPresenter = presenter;
  }
}
