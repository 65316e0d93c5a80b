/*
 * Dagger factory producing NewsContract.Model from a NewsModule and a NewsModel provider. The
 * graph builds it through create() and calls get() per injection.
 */
package di;

import app.contract.NewsContract;
import app.di.NewsModule;
import com.smart.dntz.mvp.model.NewsModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NewsContract.Model by passing a NewsModel from modelProvider through NewsModule.provideNewsPresenter.
 */
@DaggerGenerated
public final class ProvideNewsModelFactory implements Factory<NewsContract.Model> {
    private final NewsModule module;

    private final Provider<NewsModel> modelProvider;

    public ProvideNewsModelFactory(NewsModule module, Provider<NewsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideNewsModelFactory create(NewsModule module, Provider<NewsModel> modelProvider) {
        return new ProvideNewsModelFactory(module, modelProvider);
    }

    @Override
    public NewsContract.Model get() {
        // A model is pulled from the provider on each call. A null result from
        // provideNewsPresenter throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideNewsPresenter(modelProvider.get()));
    }
}
