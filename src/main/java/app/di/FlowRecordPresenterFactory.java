/*
 * Produces FlowRecordContract.Model on demand by taking a FlowRecordModel from its provider and
 * passing it through FlowRecordModule.providePresenter, rejecting a null result.
 */
package app.di;

import app.contract.FlowRecordContract;
import com.smart.dntz.mvp.model.FlowRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FlowRecordPresenterFactory implements Factory<FlowRecordContract.Model> {
    private final FlowRecordModule module;

    /**
     * Queried on each get call; whether it returns a new or a shared model depends on the provider
     * given to create.
     */
    private final Provider<FlowRecordModel> modelProvider;

    public FlowRecordPresenterFactory(FlowRecordModule module, Provider<FlowRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FlowRecordPresenterFactory create(FlowRecordModule module, Provider<FlowRecordModel> modelProvider) {
        return new FlowRecordPresenterFactory(module, modelProvider);
    }

    public static FlowRecordContract.Model proxyProvideFlowRecordPresenter(FlowRecordModule instance, FlowRecordModel model) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
    }

    /**
     * Each call repeats both steps, so the factory holds no result between calls.
     */
    @Override
    public FlowRecordContract.Model get() {
        return proxyProvideFlowRecordPresenter(module, modelProvider.get());
    }
}
