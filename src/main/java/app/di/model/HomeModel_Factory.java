/*
 * Generated Dagger factory for HomeModel. create() wraps the repository-manager provider, and
 * every get() constructs a new model from it, so repeated calls return distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HomeModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh HomeModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class HomeModel_Factory implements Factory<HomeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public HomeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static HomeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new HomeModel_Factory(repositoryManagerProvider);
    }

    @Override
    public HomeModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new HomeModel(repositoryManagerProvider.get());
    }
}
