/*
 * Dagger factory for CouponListPresenter. It keeps one model provider and one view provider. get()
 * draws from both and builds through newInstance. The errorHandler field is set afterwards by
 * CouponListPresenterMembersInjector, not here.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.CouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new CouponListPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
    /**
     * get() calls this provider once for each presenter it builds.
     */
    private final Provider<CouponContract.Model> modelProvider;

    private final Provider<CouponContract.View2> viewProvider;

    public CouponListPresenterFactory(Provider<CouponContract.Model> modelProvider, Provider<CouponContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public CouponListPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * A static builder that needs no providers; it does no field injection.
     */
    public static CouponListPresenter newInstance(CouponContract.Model model, CouponContract.View2 view) {
        return new CouponListPresenter(model, view);
    }
}
