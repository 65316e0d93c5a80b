/*
 * Fills a TradeFragment's injected fields in a fixed order. injectMembers first stores a presenter
 * in the base fragment's field through the base injector. It then sets tradePresenter and, last,
 * pollingTask. Each value comes from its own Provider.get() call, so whether the two presenters
 * are the same object depends on how their providers are bound.
 */
package com.smart.dntz.ui.fragment;

import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.task.PollingHoldPositionTask;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class TradeFragmentMembersInjector implements MembersInjector<TradeFragment> {
  private final Provider<TradePresenter> mPresenterProvider;

  private final Provider<TradePresenter> tradePresenterProvider;

  /**
   * Supplies the task written into the fragment's pollingTask field.
   */
  private final Provider<PollingHoldPositionTask> pollingTaskProvider;

  public TradeFragmentMembersInjector(Provider<TradePresenter> mPresenterProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<PollingHoldPositionTask> pollingTaskProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.tradePresenterProvider = tradePresenterProvider;
    this.pollingTaskProvider = pollingTaskProvider;
  }

  public static MembersInjector<TradeFragment> create(
      Provider<TradePresenter> mPresenterProvider,
      Provider<TradePresenter> tradePresenterProvider,
      Provider<PollingHoldPositionTask> pollingTaskProvider) {
    return new TradeFragmentMembersInjector(mPresenterProvider, tradePresenterProvider, pollingTaskProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    // The base field is set first, so the base presenter is already present when the subclass
    // fields are written.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTradePresenter(instance, tradePresenterProvider.get());
    injectPollingTask(instance, pollingTaskProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.tradePresenter")
  public static void injectTradePresenter(TradeFragment instance, TradePresenter tradePresenter) {
    instance.tradePresenter = tradePresenter;
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeFragment.mPollingHoldPositionTask")
  public static void injectPollingTask(TradeFragment instance, PollingHoldPositionTask task) {
    instance.pollingTask = task;
  }
}
