/*
 * Produces AccountInfoContract.Model by taking a SplashModel from its provider and passing it
 * through SplashModule.provideSplashPresenter, with a null result rejected.
 */
package app.di;

import app.contract.AccountInfoContract;
import com.smart.dntz.mvp.model.SplashModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashPresenterFactory implements Factory<AccountInfoContract.Model> {
    private final SplashModule module;

    private final Provider<SplashModel> modelProvider;

    public SplashPresenterFactory(SplashModule module, Provider<SplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SplashPresenterFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
        return new SplashPresenterFactory(module, modelProvider);
    }

    /**
     * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * the module returns null.
     */
    public static AccountInfoContract.Model proxyProvideSplashPresenter(SplashModule instance, SplashModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(model));
    }

    /**
     * Calls the provider and the module anew each time, so this factory keeps no result.
     */
    @Override
    public AccountInfoContract.Model get() {
        return proxyProvideSplashPresenter(module, modelProvider.get());
    }
}
