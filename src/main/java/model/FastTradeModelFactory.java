/*
 * Dagger factory that hands out FastTradeModel objects, resolving the repository manager
 * dependency only when an instance is requested.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FastTradeModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh FastTradeModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class FastTradeModelFactory implements Factory<FastTradeModel> {
    /**
     * Held as a Provider so the manager is looked up on each get(), not at construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public FastTradeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static FastTradeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FastTradeModelFactory(repositoryManagerProvider);
    }

    @Override
    public FastTradeModel get() {
        // A null manager from the provider is passed straight into the model constructor
        // unchecked.
        return new FastTradeModel(repositoryManagerProvider.get());
    }
}
