/*
 * Dagger member injector for TradeOrderRecordFragment. Two TradeOrderRecordPresenter providers
 * feed, in order, the base fragment's presenter field and the public tradeOrderRecordPresenter
 * field that the fragment's loadPage uses.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TradeOrderRecordFragmentMembersInjector implements MembersInjector<TradeOrderRecordFragment> {
    private final Provider<TradeOrderRecordPresenter> basePresenterProvider;
    private final Provider<TradeOrderRecordPresenter> presenterProvider;

    public TradeOrderRecordFragmentMembersInjector(Provider<TradeOrderRecordPresenter> basePresenterProvider, Provider<TradeOrderRecordPresenter> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TradeOrderRecordFragment> create(Provider<TradeOrderRecordPresenter> basePresenterProvider, Provider<TradeOrderRecordPresenter> presenterProvider) {
        return new TradeOrderRecordFragmentMembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TradeOrderRecordFragment instance) {
        // The base field goes first. The subclass field is written only after the second provider
        // returns, so a throwing provider leaves it unset.
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.TradeOrderRecordFragment.mTradeOrderRecordPresenter")
    public static void injectPresenter(TradeOrderRecordFragment instance, TradeOrderRecordPresenter presenter) {
        instance.tradeOrderRecordPresenter = presenter;
    }
}
