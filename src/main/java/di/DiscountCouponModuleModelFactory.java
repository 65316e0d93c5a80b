/*
 * Dagger factory for DiscountCouponContract.DiscountCouponPresenter2. create() stores the module
 * and the DiscountCouponModel provider, and get() combines them each time the graph asks for one.
 */
package di;

import app.contract.DiscountCouponContract;
import app.di.DiscountCouponModule;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DiscountCouponContract.DiscountCouponPresenter2 by passing a DiscountCouponModel from modelProvider through DiscountCouponModule.providePresenter.
 */
@DaggerGenerated
public final class DiscountCouponModuleModelFactory implements Factory<DiscountCouponContract.DiscountCouponPresenter2> {
    private final DiscountCouponModule module;

    private final Provider<DiscountCouponModel> modelProvider;

    public DiscountCouponModuleModelFactory(DiscountCouponModule module, Provider<DiscountCouponModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static DiscountCouponModuleModelFactory create(DiscountCouponModule module, Provider<DiscountCouponModel> modelProvider) {
        return new DiscountCouponModuleModelFactory(module, modelProvider);
    }

    @Override
    public DiscountCouponContract.DiscountCouponPresenter2 get() {
        // The provider is asked for a model on every call before the module runs. A null return
        // from providePresenter raises NullPointerException rather than reaching the injection
        // site.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
