/*
 * Dagger factory yielding a new LoginModel per request, built on the repository manager supplied
 * by its provider.
 */
package model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.LoginModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh LoginModel on the repository manager; nothing is cached here.
 */
@DaggerGenerated
public final class LoginModel_Factory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    /**
     * Only wraps the constructor; the provider itself is stored as given, without a null check.
     */
    public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new LoginModel_Factory(repositoryManagerProvider);
    }

    @Override
    public LoginModel get() {
        // Each call triggers one lookup on repositoryManagerProvider before construction.
        return new LoginModel(repositoryManagerProvider.get());
    }
}
