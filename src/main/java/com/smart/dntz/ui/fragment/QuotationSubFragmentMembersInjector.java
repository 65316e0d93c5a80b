/*
 * Fills a QuotationSubFragment's three fields from three providers. These are the base presenter,
 * the quotationListPresenter field and the priceRefresher field, which receives a
 * PollingHoldPositionTask. The constructor and create only keep the providers. Each injectMembers
 * call fetches one value from each provider, in that order.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.task.PollingHoldPositionTask;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class QuotationSubFragmentMembersInjector implements MembersInjector<QuotationSubFragment> {
  private final Provider<QuotationListPresenter> presenterProvider;

  private final Provider<QuotationListPresenter> quotationListPresenterProvider;

  private final Provider<PollingHoldPositionTask> pollingTaskProvider;

  public QuotationSubFragmentMembersInjector(
      Provider<QuotationListPresenter> presenterProvider,
      Provider<QuotationListPresenter> quotationListPresenterProvider,
      Provider<PollingHoldPositionTask> pollingTaskProvider) {
    this.presenterProvider = presenterProvider;
    this.quotationListPresenterProvider = quotationListPresenterProvider;
    this.pollingTaskProvider = pollingTaskProvider;
  }

  public static MembersInjector<QuotationSubFragment> create(
      Provider<QuotationListPresenter> presenterProvider,
      Provider<QuotationListPresenter> quotationListPresenterProvider,
      Provider<PollingHoldPositionTask> pollingTaskProvider) {
    return new QuotationSubFragmentMembersInjector(presenterProvider, quotationListPresenterProvider, pollingTaskProvider);
  }

  @Override
  public void injectMembers(QuotationSubFragment instance) {
    // The two presenter providers have the same type but are read separately, so whether the base
    // presenter and quotationListPresenter are one object depends on their bindings.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectQuotationListPresenter(instance, quotationListPresenterProvider.get());
    injectPriceRefresher(instance, pollingTaskProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationSubFragment.mQuotationListPresenter")
  public static void injectQuotationListPresenter(QuotationSubFragment instance,
      QuotationListPresenter mQuotationListPresenter) {
    instance.quotationListPresenter = mQuotationListPresenter;
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.QuotationSubFragment.mPollingHoldPositionTask")
  public static void injectPriceRefresher(QuotationSubFragment instance,
      PollingHoldPositionTask mPollingHoldPositionTask) {
    instance.priceRefresher = mPollingHoldPositionTask;
  }
}
