/*
 * Dagger factory that supplies the view read from ExpertAnalysisModule.getView() wherever
 * ExpertAnalysisContract.View2 is injected.
 */
package di;

import app.contract.ExpertAnalysisContract;
import app.di.ExpertAnalysisModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ExpertAnalysisContract.View2 stored in ExpertAnalysisModule, with no provider involved.
 */
@DaggerGenerated
public final class ExpertAnalysisViewFactory implements Factory<ExpertAnalysisContract.View2> {
    private final ExpertAnalysisModule module;

    public ExpertAnalysisViewFactory(ExpertAnalysisModule module) {
        this.module = module;
    }

    public static ExpertAnalysisViewFactory create(ExpertAnalysisModule module) {
        return new ExpertAnalysisViewFactory(module);
    }

    @Override
    public ExpertAnalysisContract.View2 get() {
        // If getView() returns null, checkNotNullFromProvides throws NullPointerException, so the
        // module must hold a view first.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }
}
