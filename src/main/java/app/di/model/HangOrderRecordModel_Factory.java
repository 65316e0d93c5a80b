/*
 * Generated Dagger factory for HangOrderRecordModel. create() wraps the repository-manager
 * provider, and every get() constructs a new model from it, so repeated calls on this factory
 * return distinct instances.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HangOrderRecordModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh HangOrderRecordModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class HangOrderRecordModel_Factory implements Factory<HangOrderRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public HangOrderRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static HangOrderRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new HangOrderRecordModel_Factory(repositoryManagerProvider);
    }

    @Override
    public HangOrderRecordModel get() {
        // The manager is fetched on each call, so each model receives whatever instance the
        // provider's own scope yields.
        return new HangOrderRecordModel(repositoryManagerProvider.get());
    }
}
