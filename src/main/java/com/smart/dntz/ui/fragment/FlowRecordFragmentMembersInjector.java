/*
 * Fills a FlowRecordFragment's two presenter fields from two providers. The base fragment's
 * presenter is set through BaseFragment_MembersInjector, and then the fragment's own public
 * presenter field. The constructor and create only keep the providers; nothing is fetched until
 * injectMembers runs, which calls get() once on each provider.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class FlowRecordFragmentMembersInjector implements MembersInjector<FlowRecordFragment> {
  private final Provider<FlowRecordPresenter> presenterProvider;

  private final Provider<FlowRecordPresenter> mFlowRecordPresenterProvider;

  public FlowRecordFragmentMembersInjector(
      Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> mFlowRecordPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mFlowRecordPresenterProvider = mFlowRecordPresenterProvider;
  }

  public static MembersInjector<FlowRecordFragment> create(
      Provider<FlowRecordPresenter> presenterProvider,
      Provider<FlowRecordPresenter> mFlowRecordPresenterProvider) {
    return new FlowRecordFragmentMembersInjector(presenterProvider, mFlowRecordPresenterProvider);
  }

  @Override
  public void injectMembers(FlowRecordFragment instance) {
    // The base class field is set first and the subclass field second. The values come from
    // separate providers, so whether they are one object depends on how those providers are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPresenter(instance, mFlowRecordPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FlowRecordFragment.mFlowRecordPresenter")
  public static void injectPresenter(FlowRecordFragment instance, FlowRecordPresenter mFlowRecordPresenter) {
    instance.presenter = mFlowRecordPresenter;
  }
}
