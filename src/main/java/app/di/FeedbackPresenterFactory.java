/*
 * Produces VerifyContract.Model on demand by pulling a FeedbackModel from its provider and passing
 * it through FeedbackModule.provideFeedbackPresenter, with a null result rejected.
 */
package app.di;

import app.contract.VerifyContract;
import com.smart.dntz.mvp.model.FeedbackModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedbackPresenterFactory implements Factory<VerifyContract.Model> {
    private final FeedbackModule module;

    private final Provider<FeedbackModel> modelProvider;

    public FeedbackPresenterFactory(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FeedbackPresenterFactory create(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        return new FeedbackPresenterFactory(module, modelProvider);
    }

    /**
     * Static path usable without a factory instance; checkNotNullFromProvides throws
     * NullPointerException if the module method returns null.
     */
    public static VerifyContract.Model proxyProvideFeedbackPresenter(FeedbackModule instance, FeedbackModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedbackPresenter(model));
    }

    /**
     * Does no caching itself: every call asks modelProvider for a model and calls the module
     * method again.
     */
    @Override
    public VerifyContract.Model get() {
        return proxyProvideFeedbackPresenter(module, modelProvider.get());
    }
}
