/*
 * Dagger factory producing ExpertAnalysisContract.Model from an ExpertAnalysisModule and an
 * ExpertAnalysisModel provider. The graph creates it through create() and calls get() per
 * injection.
 */
package di;

import app.contract.ExpertAnalysisContract;
import app.di.ExpertAnalysisModule;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ExpertAnalysisContract.Model by passing a ExpertAnalysisModel from modelProvider through ExpertAnalysisModule.provideExpertAnalysisPresenter.
 */
@DaggerGenerated
public final class ExpertAnalysisModuleModelFactory implements Factory<ExpertAnalysisContract.Model> {
    private final ExpertAnalysisModule module;

    private final Provider<ExpertAnalysisModel> modelProvider;

    public ExpertAnalysisModuleModelFactory(ExpertAnalysisModule module, Provider<ExpertAnalysisModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ExpertAnalysisModuleModelFactory create(ExpertAnalysisModule module, Provider<ExpertAnalysisModel> modelProvider) {
        return new ExpertAnalysisModuleModelFactory(module, modelProvider);
    }

    @Override
    public ExpertAnalysisContract.Model get() {
        // The model is fetched from its provider on every call and handed to
        // provideExpertAnalysisPresenter. A null result throws NullPointerException instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(module.provideExpertAnalysisPresenter(modelProvider.get()));
    }
}
