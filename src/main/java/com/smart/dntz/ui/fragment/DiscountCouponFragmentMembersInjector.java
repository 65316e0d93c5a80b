/*
 * Dagger member injector for DiscountCouponFragment that fills two presenter fields from two
 * providers. injectMembers writes the base fragment's presenter field first and then the
 * fragment's own discountCouponPresenter field. Each field is filled by a separate get() call on
 * its own provider, so both hold the same object only if the bindings return it.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DiscountCouponFragmentMembersInjector implements MembersInjector<DiscountCouponFragment> {
    private final Provider<DiscountCouponPresenter> basePresenterProvider;
    private final Provider<DiscountCouponPresenter> presenterProvider;

    public DiscountCouponFragmentMembersInjector(Provider<DiscountCouponPresenter> basePresenterProvider, Provider<DiscountCouponPresenter> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DiscountCouponFragment> create(Provider<DiscountCouponPresenter> basePresenterProvider, Provider<DiscountCouponPresenter> presenterProvider) {
        return new DiscountCouponFragmentMembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DiscountCouponFragment instance) {
        // The base field goes first; if the first provider throws, the subclass field is never
        // written.
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.DiscountCouponFragment.mPresenter")
    public static void injectPresenter(DiscountCouponFragment instance, DiscountCouponPresenter presenter) {
        instance.discountCouponPresenter = presenter;
    }
}
