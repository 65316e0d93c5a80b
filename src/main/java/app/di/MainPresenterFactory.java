/*
 * Produces MainContract.Model by taking a MainModel from its provider and passing it through
 * MainModule.provideMainPresenter, with a null result rejected.
 */
package app.di;

import app.contract.MainContract;
import com.smart.dntz.mvp.model.MainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MainPresenterFactory implements Factory<MainContract.Model> {
    private final MainModule module;

    /**
     * Supplies the MainModel argument and is queried once per get call.
     */
    private final Provider<MainModel> modelProvider;

    public MainPresenterFactory(MainModule module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MainPresenterFactory create(MainModule module, Provider<MainModel> modelProvider) {
        return new MainPresenterFactory(module, modelProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if provideMainPresenter returns null.
     */
    public static MainContract.Model proxyProvideMainPresenter(MainModule instance, MainModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(model));
    }

    /**
     * Each call gets a model from modelProvider and calls the module again; this factory caches
     * nothing.
     */
    @Override
    public MainContract.Model get() {
        return proxyProvideMainPresenter(module, modelProvider.get());
    }
}
