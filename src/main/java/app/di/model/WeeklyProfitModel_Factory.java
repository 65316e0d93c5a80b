/*
 * Generated Dagger factory for WeeklyProfitModel. create() wraps the repository-manager provider,
 * and every get() constructs a new model from it, so repeated calls on this factory return
 * distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WeeklyProfitModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh WeeklyProfitModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class WeeklyProfitModel_Factory implements Factory<WeeklyProfitModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WeeklyProfitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static WeeklyProfitModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WeeklyProfitModel_Factory(repositoryManagerProvider);
    }

    @Override
    public WeeklyProfitModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new WeeklyProfitModel(repositoryManagerProvider.get());
    }
}
