/*
 * Fills a MasterInfoFragment's two presenter fields from two providers. The base fragment's
 * presenter is set through BaseFragment_MembersInjector, and then the fragment's own presenter
 * field. The constructor and create only keep the providers, and each injectMembers call fetches
 * one value from each.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

@dagger.internal.DaggerGenerated
public final class MasterInfoFragmentMembersInjector implements MembersInjector<MasterInfoFragment> {
  private final Provider<MasterInfoPresenter> presenterProvider;

  private final Provider<MasterInfoPresenter> mMasterInfoPresenterProvider;

  public MasterInfoFragmentMembersInjector(
      Provider<MasterInfoPresenter> presenterProvider,
      Provider<MasterInfoPresenter> mMasterInfoPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mMasterInfoPresenterProvider = mMasterInfoPresenterProvider;
  }

  public static MembersInjector<MasterInfoFragment> create(
      Provider<MasterInfoPresenter> presenterProvider,
      Provider<MasterInfoPresenter> mMasterInfoPresenterProvider) {
    return new MasterInfoFragmentMembersInjector(presenterProvider, mMasterInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MasterInfoFragment instance) {
    // The base field is set first and the subclass field second; the two values come from separate
    // providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMasterInfoPresenter(instance, mMasterInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.MasterInfoFragment.mMasterInfoPresenter")
  public static void injectMasterInfoPresenter(MasterInfoFragment instance,
      MasterInfoPresenter mMasterInfoPresenter) {
    instance.presenter = mMasterInfoPresenter;
  }
}
