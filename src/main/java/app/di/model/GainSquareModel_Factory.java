/*
 * Generated Dagger factory for GainSquareModel. create() wraps the repository-manager provider,
 * and every get() constructs a new model from it, so repeated calls return distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.GainSquareModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh GainSquareModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class GainSquareModel_Factory implements Factory<GainSquareModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public GainSquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static GainSquareModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new GainSquareModel_Factory(repositoryManagerProvider);
    }

    @Override
    public GainSquareModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new GainSquareModel(repositoryManagerProvider.get());
    }
}
