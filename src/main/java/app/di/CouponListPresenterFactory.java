/*
 * Each get() pulls a CouponListModel from modelProvider, routes it through the module and
 * null-checks what comes back; no instance is kept here, so reuse across calls depends on
 * modelProvider or on what wraps this factory.
 */
package app.di;

import app.contract.CouponContract;
import com.smart.dntz.mvp.model.CouponListModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CouponContract.Model by passing a CouponListModel from modelProvider through CouponListModule.providePresenter.
 */
@DaggerGenerated
public final class CouponListPresenterFactory implements Factory<CouponContract.Model> {
    private final CouponListModule module;

    private final Provider<CouponListModel> modelProvider;

    public CouponListPresenterFactory(CouponListModule module, Provider<CouponListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CouponListPresenterFactory create(CouponListModule module, Provider<CouponListModel> modelProvider) {
        return new CouponListPresenterFactory(module, modelProvider);
    }

    @Override
    public CouponContract.Model get() {
        // A null from providePresenter raises a NullPointerException here rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
