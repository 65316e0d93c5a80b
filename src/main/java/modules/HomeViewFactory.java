/*
 * Dagger factory exposing HomeModule.provideView() as the HomeContract2.HomeView binding.
 */
package modules;

import app.contract.HomeContract2;
import app.di.HomeModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HomeContract2.HomeView stored in HomeModule, with no provider involved.
 */
@DaggerGenerated
public final class HomeViewFactory implements Factory<HomeContract2.HomeView> {
    /**
     * The module is the only input and is asked again on every get().
     */
    private final HomeModule module;

    public HomeViewFactory(HomeModule module) {
        this.module = module;
    }

    public static HomeViewFactory create(HomeModule module) {
        return new HomeViewFactory(module);
    }

    @Override
    public HomeContract2.HomeView get() {
        // A null view triggers a NullPointerException from Dagger's check.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
