/*
 * Dagger factory that supplies a DiscountCouponModel built on an IRepositoryManager from
 * repositoryManagerProvider; create() wraps the provider and get() constructs the model.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh DiscountCouponModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class DiscountCouponModelFactory implements Factory<DiscountCouponModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DiscountCouponModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static DiscountCouponModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DiscountCouponModelFactory(repositoryManagerProvider);
    }

    @Override
    public DiscountCouponModel get() {
        // The provider is asked for the repository manager on each call, so each model receives
        // whatever instance the provider returns at that moment.
        return new DiscountCouponModel(repositoryManagerProvider.get());
    }
}
