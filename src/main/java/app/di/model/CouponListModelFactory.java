/*
 * Generated Dagger factory for CouponListModel. create() wraps the repository-manager provider,
 * and every get() constructs a new model from it, so repeated calls return distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.CouponListModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh CouponListModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class CouponListModelFactory implements Factory<CouponListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CouponListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static CouponListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CouponListModelFactory(repositoryManagerProvider);
    }

    @Override
    public CouponListModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new CouponListModel(repositoryManagerProvider.get());
    }
}
