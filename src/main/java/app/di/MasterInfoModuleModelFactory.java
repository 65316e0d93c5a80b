/*
 * Each get() takes a MasterInfoModel from modelProvider, passes it through the module and
 * null-checks the result; the factory stores no instance, so reuse across calls depends on
 * modelProvider or on what wraps this factory.
 */
package app.di;

import app.contract.MasterContract;
import com.smart.dntz.mvp.model.MasterInfoModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MasterContract.Model by passing a MasterInfoModel from modelProvider through MasterInfoModule.providePresenter.
 */
@DaggerGenerated
public final class MasterInfoModuleModelFactory implements Factory<MasterContract.Model> {
    private final MasterInfoModule module;

    private final Provider<MasterInfoModel> modelProvider;

    public MasterInfoModuleModelFactory(MasterInfoModule module, Provider<MasterInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MasterInfoModuleModelFactory create(MasterInfoModule module, Provider<MasterInfoModel> modelProvider) {
        return new MasterInfoModuleModelFactory(module, modelProvider);
    }

    @Override
    public MasterContract.Model get() {
        // A null from providePresenter becomes a NullPointerException here rather than an injected
        // null.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
