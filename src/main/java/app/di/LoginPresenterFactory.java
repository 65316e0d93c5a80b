/*
 * Produces LoginContract2.Model by taking a LoginModel from its provider and passing it through
 * LoginModule.provideLoginPresenter, with a null result rejected.
 */
package app.di;

import app.contract.LoginContract2;
import com.smart.dntz.mvp.model.LoginModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenterFactory implements Factory<LoginContract2.Model> {
    private final LoginModule module;

    private final Provider<LoginModel> modelProvider;

    public LoginPresenterFactory(LoginModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LoginPresenterFactory create(LoginModule module, Provider<LoginModel> modelProvider) {
        return new LoginPresenterFactory(module, modelProvider);
    }

    /**
     * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * the module returns null.
     */
    public static LoginContract2.Model proxyProvideLoginPresenter(LoginModule instance, LoginModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(model));
    }

    /**
     * Repeats the provider call and the module call each time, so this class keeps no result
     * between calls.
     */
    @Override
    public LoginContract2.Model get() {
        return proxyProvideLoginPresenter(module, modelProvider.get());
    }
}
