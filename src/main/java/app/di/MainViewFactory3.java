/*
 * Hands out the MainContract view stored in a MainModule by calling MainModule.getView on each
 * request.
 */
package app.di;

import app.contract.MainContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MainViewFactory3 implements Factory<MainContract.View2> {
    private final MainModule module;

    public MainViewFactory3(MainModule module) {
        this.module = module;
    }

    public static MainViewFactory3 create(MainModule module) {
        return new MainViewFactory3(module);
    }

    /**
     * If the module was built with a null view, checkNotNullFromProvides throws
     * NullPointerException here.
     */
    public static MainContract.View2 proxyProvideMainView(MainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }

    /**
     * Returns the object stored when the module was constructed, on every call.
     */
    @Override
    public MainContract.View2 get() {
        return proxyProvideMainView(module);
    }
}
