/*
 * Generated Dagger factory for ChangeBankCardModel. create() wraps the repository-manager
 * provider, and every get() constructs a new model from it, so repeated calls on this factory
 * return distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ChangeBankCardModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh ChangeBankCardModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class ChangeBankCardModelFactory implements Factory<ChangeBankCardModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ChangeBankCardModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static ChangeBankCardModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ChangeBankCardModelFactory(repositoryManagerProvider);
    }

    @Override
    public ChangeBankCardModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new ChangeBankCardModel(repositoryManagerProvider.get());
    }
}
