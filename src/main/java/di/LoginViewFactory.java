/*
 * Dagger factory that hands out LoginModule.getView() wherever LoginContract2.View2 is injected.
 */
package di;

import app.contract.LoginContract2;
import app.di.LoginModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoginContract2.View2 stored in LoginModule, with no provider involved.
 */
@DaggerGenerated
public final class LoginViewFactory implements Factory<LoginContract2.View2> {
    private final LoginModule module;

    public LoginViewFactory(LoginModule module) {
        this.module = module;
    }

    public static LoginViewFactory create(LoginModule module) {
        return new LoginViewFactory(module);
    }

    @Override
    public LoginContract2.View2 get() {
        // Throws NullPointerException if the module's view is null at injection time.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
