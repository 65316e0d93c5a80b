/*
 * Generated Dagger factory for ChangeUserNameModel. create() wraps the repository-manager
 * provider, and every get() constructs a new model from it, so repeated calls on this factory
 * return distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ChangeUserNameModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh ChangeUserNameModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class ChangeUserNameModelFactory implements Factory<ChangeUserNameModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ChangeUserNameModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static ChangeUserNameModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ChangeUserNameModelFactory(repositoryManagerProvider);
    }

    @Override
    public ChangeUserNameModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new ChangeUserNameModel(repositoryManagerProvider.get());
    }
}
