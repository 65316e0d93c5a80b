/*
 * Dagger factory for GainSquareContract.GainSquareModel2 that feeds a GainSquareModel from its
 * provider into GainSquareModule.providePresenter and returns the result.
 */
package modules;

import app.contract.GainSquareContract;
import app.di.GainSquareModule;
import com.smart.dntz.mvp.model.GainSquareModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GainSquareContract.GainSquareModel2 by passing a GainSquareModel from modelProvider through GainSquareModule.providePresenter.
 */
@DaggerGenerated
public final class GainSquareModuleModelFactory implements Factory<GainSquareContract.GainSquareModel2> {
    private final GainSquareModule module;

    /**
     * Looked up on every get(); the module only receives the model, it does not create it.
     */
    private final Provider<GainSquareModel> modelProvider;

    public GainSquareModuleModelFactory(GainSquareModule module, Provider<GainSquareModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GainSquareModuleModelFactory create(GainSquareModule module, Provider<GainSquareModel> modelProvider) {
        return new GainSquareModuleModelFactory(module, modelProvider);
    }

    @Override
    public GainSquareContract.GainSquareModel2 get() {
        // modelProvider.get() runs before providePresenter, and a null return from the module is
        // rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
