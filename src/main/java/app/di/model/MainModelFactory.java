/*
 * Generated Dagger factory for MainModel. create() wraps the repository-manager provider, and
 * every get() constructs a new model from it, so repeated calls return distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MainModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh MainModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class MainModelFactory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModelFactory(repositoryManagerProvider);
    }

    @Override
    public MainModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new MainModel(repositoryManagerProvider.get());
    }
}
