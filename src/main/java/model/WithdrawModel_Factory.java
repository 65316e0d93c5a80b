/*
 * Dagger factory that supplies WithdrawModel instances, passing in the repository manager obtained
 * at the time of each request.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WithdrawModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh WithdrawModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class WithdrawModel_Factory implements Factory<WithdrawModel> {
    /**
     * Only read inside get(); the constructor stores it without calling it.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public WithdrawModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static WithdrawModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new WithdrawModel_Factory(repositoryManagerProvider);
    }

    @Override
    public WithdrawModel get() {
        // No instance is reused across calls, so any state a WithdrawModel holds is per request.
        return new WithdrawModel(repositoryManagerProvider.get());
    }
}
