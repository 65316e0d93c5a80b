/*
 * Dagger factory that supplies an ExpertAnalysisModel built on an IRepositoryManager from
 * repositoryManagerProvider; create() wraps the provider and get() constructs the model.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh ExpertAnalysisModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class ExpertAnalysisModelFactory implements Factory<ExpertAnalysisModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ExpertAnalysisModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static ExpertAnalysisModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ExpertAnalysisModelFactory(repositoryManagerProvider);
    }

    @Override
    public ExpertAnalysisModel get() {
        // The repository manager is read from its provider on every call, so each model receives
        // whichever instance the provider returns at that moment.
        return new ExpertAnalysisModel(repositoryManagerProvider.get());
    }
}
