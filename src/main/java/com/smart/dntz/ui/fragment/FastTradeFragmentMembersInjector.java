/*
 * Fills the two presenter fields of a FastTradeFragment. injectMembers reads one presenter from
 * each of its two providers. The first goes into the base fragment's mPresenter through
 * BaseFragment_MembersInjector, and the second into fastTradePresenter. Whether both are the same
 * object depends on what the providers return.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.FastTradePresenter;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class FastTradeFragmentMembersInjector implements MembersInjector<FastTradeFragment> {
  private final Provider<FastTradePresenter> presenterProvider;

  /**
   * Feeds the subclass field fastTradePresenter, separate from presenterProvider, which feeds the
   * base field.
   */
  private final Provider<FastTradePresenter> mFastTradePresenterProvider;

  public FastTradeFragmentMembersInjector(Provider<FastTradePresenter> presenterProvider,
      Provider<FastTradePresenter> mFastTradePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mFastTradePresenterProvider = mFastTradePresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<FastTradeFragment> create(
      Provider<FastTradePresenter> presenterProvider,
      Provider<FastTradePresenter> mFastTradePresenterProvider) {
    return new FastTradeFragmentMembersInjector(presenterProvider, mFastTradePresenterProvider);
  }

  @Override
  public void injectMembers(FastTradeFragment instance) {
    // The base field is set first and then the subclass field, with one get call on each provider
    // per injection.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mFastTradePresenterProvider.get());
  }

  /**
   * Writes the field directly, so fastTradePresenter must stay reachable from this package.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FastTradeFragment.mFastTradePresenter")
  public static void injectPresenter(FastTradeFragment instance, FastTradePresenter presenter) {
    instance.fastTradePresenter = presenter;
  }
}
