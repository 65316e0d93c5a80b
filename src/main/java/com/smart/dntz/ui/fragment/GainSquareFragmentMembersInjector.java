/*
 * Dagger member injector for GainSquareFragment. injectMembers takes one GainSquarePresenter from
 * each of two providers and writes the first into the base fragment's presenter field and the
 * second into the public gainSquarePresenter field, in that order. The static injectPresenter
 * writes only the subclass field, so calling it alone leaves the base field as it was.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.GainSquarePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GainSquareFragmentMembersInjector implements MembersInjector<GainSquareFragment> {
    private final Provider<GainSquarePresenter> basePresenterProvider;
    private final Provider<GainSquarePresenter> presenterProvider;

    public GainSquareFragmentMembersInjector(Provider<GainSquarePresenter> basePresenterProvider, Provider<GainSquarePresenter> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GainSquareFragment> create(Provider<GainSquarePresenter> basePresenterProvider, Provider<GainSquarePresenter> presenterProvider) {
        return new GainSquareFragmentMembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(GainSquareFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.GainSquareFragment.mPresenter")
    public static void injectPresenter(GainSquareFragment instance, GainSquarePresenter presenter) {
        // Writes straight to the fragment's field, so that field must stay visible from this
        // package.
        instance.gainSquarePresenter = presenter;
    }
}
