/*
 * Dagger factory that binds LoginContract.View2 to the value of RegisterModule.provideView().
 */
package modules;

import app.contract.LoginContract;
import app.di.RegisterModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LoginContract.View2 stored in RegisterModule, with no provider involved.
 */
@DaggerGenerated
public final class RegisterModule_ProvideViewFactory implements Factory<LoginContract.View2> {
    /**
     * Asked on every get(); the factory keeps no copy of the view.
     */
    private final RegisterModule module;

    public RegisterModule_ProvideViewFactory(RegisterModule module) {
        this.module = module;
    }

    public static RegisterModule_ProvideViewFactory create(RegisterModule module) {
        return new RegisterModule_ProvideViewFactory(module);
    }

    @Override
    public LoginContract.View2 get() {
        // Dagger's precondition converts a null view into a NullPointerException at injection
        // time.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
