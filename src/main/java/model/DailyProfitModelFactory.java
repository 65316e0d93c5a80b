/*
 * Dagger factory that supplies a DailyProfitModel built on the IRepositoryManager from
 * repositoryManagerProvider; create() wraps the provider and get() does the construction.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DailyProfitModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh DailyProfitModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class DailyProfitModelFactory implements Factory<DailyProfitModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DailyProfitModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static DailyProfitModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DailyProfitModelFactory(repositoryManagerProvider);
    }

    @Override
    public DailyProfitModel get() {
        // The repository manager is fetched from its provider on every call, so each model gets
        // whatever instance that provider returns at that moment.
        return new DailyProfitModel(repositoryManagerProvider.get());
    }
}
