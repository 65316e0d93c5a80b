/*
 * Dagger member injector for MinePendingOrderFragment. injectMembers asks one provider for the
 * presenter stored in the base fragment's field and a second provider for the one stored in the
 * fragment's pendingOrderPresenter field, writing them in that order. The static injectPresenter
 * touches only pendingOrderPresenter.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MinePendingOrderFragmentMembersInjector implements MembersInjector<MinePendingOrderFragment> {
    private final Provider<MinePendingOrderPresenter> basePresenterProvider;
    private final Provider<MinePendingOrderPresenter> presenterProvider;

    public MinePendingOrderFragmentMembersInjector(Provider<MinePendingOrderPresenter> basePresenterProvider, Provider<MinePendingOrderPresenter> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MinePendingOrderFragment> create(Provider<MinePendingOrderPresenter> basePresenterProvider, Provider<MinePendingOrderPresenter> presenterProvider) {
        return new MinePendingOrderFragmentMembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MinePendingOrderFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        // Runs after the base field is set. The two providers are called separately, so which
        // instance each field holds depends on the provider bindings.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.MinePendingOrderFragment.mMinePendingOrderPresenter")
    public static void injectPresenter(MinePendingOrderFragment instance, MinePendingOrderPresenter presenter) {
        instance.pendingOrderPresenter = presenter;
    }
}
