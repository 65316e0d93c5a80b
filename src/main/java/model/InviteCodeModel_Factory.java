/*
 * Dagger factory that creates InviteCodeModel objects on demand from a provided repository
 * manager.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.InviteCodeModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh InviteCodeModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class InviteCodeModel_Factory implements Factory<InviteCodeModel> {
    /**
     * Not resolved in the constructor, so building this factory never touches the manager.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InviteCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static InviteCodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InviteCodeModel_Factory(repositoryManagerProvider);
    }

    @Override
    public InviteCodeModel get() {
        // The manager is fetched first and then handed to a new model, so two calls give two
        // distinct models.
        return new InviteCodeModel(repositoryManagerProvider.get());
    }
}
