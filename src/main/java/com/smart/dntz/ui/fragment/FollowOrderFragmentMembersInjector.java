/*
 * Fills a FollowOrderFragment's injected fields. injectMembers stores a presenter in the base
 * fragment's field through the base injector first, then another in the subclass's presenter
 * field. The two come from separate Provider.get() calls, so whether they are the same object
 * depends on how the providers are bound.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.FollowOrderPresenter;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FollowOrderFragmentMembersInjector implements MembersInjector<FollowOrderFragment> {
  private final Provider<FollowOrderPresenter> mPresenterProvider;

  private final Provider<FollowOrderPresenter> presenterProvider;

  public FollowOrderFragmentMembersInjector(Provider<FollowOrderPresenter> mPresenterProvider,
      Provider<FollowOrderPresenter> presenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowOrderFragment> create(
      Provider<FollowOrderPresenter> mPresenterProvider,
      Provider<FollowOrderPresenter> presenterProvider) {
    return new FollowOrderFragmentMembersInjector(mPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FollowOrderFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the base-class injection, so the subclass field is written last.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FollowOrderFragment.mFollowOrderPresenter")
  public static void injectPresenter(FollowOrderFragment instance,
      FollowOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
