/*
 * Dagger member injector for HangOrderRecordFragment that fills two presenter fields from two
 * providers. It sets the inherited base-class field through BaseFragment_MembersInjector, then the
 * fragment's public hangOrderRecordPresenter field through the static injectPresenter. Each call
 * to injectMembers asks both providers again, so injecting a fragment twice can replace both
 * fields.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HangOrderRecordFragmentMembersInjector implements MembersInjector<HangOrderRecordFragment> {
    private final Provider<HangOrderRecordPresenter> basePresenterProvider;
    private final Provider<HangOrderRecordPresenter> presenterProvider;

    public HangOrderRecordFragmentMembersInjector(Provider<HangOrderRecordPresenter> basePresenterProvider, Provider<HangOrderRecordPresenter> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HangOrderRecordFragment> create(Provider<HangOrderRecordPresenter> basePresenterProvider, Provider<HangOrderRecordPresenter> presenterProvider) {
        // Factory used by generated components. It only stores the providers and asks them for
        // nothing until injectMembers runs.
        return new HangOrderRecordFragmentMembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HangOrderRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.HangOrderRecordFragment.mHangOrderRecordPresenter")
    public static void injectPresenter(HangOrderRecordFragment instance, HangOrderRecordPresenter presenter) {
        instance.hangOrderRecordPresenter = presenter;
    }
}
