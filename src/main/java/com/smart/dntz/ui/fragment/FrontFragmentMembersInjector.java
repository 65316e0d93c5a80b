/*
 * Dagger member injector for FrontFragment, which needs two presenter types. A FrontPresenter
 * fills both the base fragment's presenter field and the fragment's frontPresenter field, and a
 * HomePresenter fills its homePresenter field. injectMembers pulls one value from each of the
 * three providers in a fixed order: base field, then frontPresenter, then homePresenter. The
 * static setters let a component fill a single field directly.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.FrontPresenter;
import com.smart.dntz.mvp.presenter.HomePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FrontFragmentMembersInjector implements MembersInjector<FrontFragment> {
    /**
     * Feeds the presenter field inherited from the base fragment; presenterProvider feeds the
     * subclass's own frontPresenter field.
     */
    private final Provider<FrontPresenter> basePresenterProvider;
    private final Provider<FrontPresenter> presenterProvider;
    private final Provider<HomePresenter> homePresenterProvider;

    public FrontFragmentMembersInjector(Provider<FrontPresenter> basePresenterProvider, Provider<FrontPresenter> presenterProvider, Provider<HomePresenter> homePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
        this.homePresenterProvider = homePresenterProvider;
    }

    public static MembersInjector<FrontFragment> create(Provider<FrontPresenter> basePresenterProvider, Provider<FrontPresenter> presenterProvider, Provider<HomePresenter> homePresenterProvider) {
        return new FrontFragmentMembersInjector(basePresenterProvider, presenterProvider, homePresenterProvider);
    }

    @Override
    public void injectMembers(FrontFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectHomePresenter(instance, homePresenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.FrontFragment.mPresenter")
    public static void injectPresenter(FrontFragment instance, FrontPresenter presenter) {
        instance.frontPresenter = presenter;
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.FrontFragment.mHomePresenter")
    public static void injectHomePresenter(FrontFragment instance, HomePresenter homePresenter) {
        instance.homePresenter = homePresenter;
    }
}
