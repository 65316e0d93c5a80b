/*
 * Generated Dagger factory for HourlyDataModel. create() wraps the repository-manager provider,
 * and every get() constructs a new model from it, so repeated calls return distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HourlyDataModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh HourlyDataModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class HourlyDataModel_Factory implements Factory<HourlyDataModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public HourlyDataModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static HourlyDataModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new HourlyDataModel_Factory(repositoryManagerProvider);
    }

    @Override
    public HourlyDataModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new HourlyDataModel(repositoryManagerProvider.get());
    }
}
