/*
 * Fills a RechargeFragment's injected fields. injectMembers stores a presenter in the base
 * fragment's field through the base injector first, then another in rechargePresenter. Each comes
 * from its own Provider.get() call, so whether the two are one object depends on how the providers
 * are bound.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class RechargeFragmentMembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<RechargePresenter> mPresenterProvider;

  private final Provider<RechargePresenter> presenterProvider;

  public RechargeFragmentMembersInjector(Provider<RechargePresenter> mPresenterProvider,
      Provider<RechargePresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<RechargePresenter> mPresenterProvider,
      Provider<RechargePresenter> presenterProvider) {
    return new RechargeFragmentMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base-class injection, so the subclass field is written last.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.RechargeFragment.mRechargePresenter")
  public static void injectPresenter(RechargeFragment instance,
      RechargePresenter presenter) {
    instance.rechargePresenter = presenter;
  }
}
