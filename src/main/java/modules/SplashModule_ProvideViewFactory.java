/*
 * Dagger factory that binds AccountInfoContract.View2 to SplashModule.getView().
 */
package modules;

import app.contract.AccountInfoContract;
import app.di.SplashModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountInfoContract.View2 stored in SplashModule, with no provider involved.
 */
@DaggerGenerated
public final class SplashModule_ProvideViewFactory implements Factory<AccountInfoContract.View2> {
    /**
     * The only dependency; getView() is called on it for each request.
     */
    private final SplashModule module;

    public SplashModule_ProvideViewFactory(SplashModule module) {
        this.module = module;
    }

    /**
     * Equivalent to the constructor; adds nothing.
     */
    public static SplashModule_ProvideViewFactory create(SplashModule module) {
        return new SplashModule_ProvideViewFactory(module);
    }

    @Override
    public AccountInfoContract.View2 get() {
        // checkNotNullFromProvides makes get() throw a NullPointerException if getView() returns
        // null.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
