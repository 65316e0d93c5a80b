/*
 * Produces RealNameContract.Model by taking a NameCertificationModel from its provider and passing
 * it through NameCertificationModule.provideNameCertificationPresenter, rejecting null.
 */
package app.di;

import app.contract.RealNameContract;
import com.smart.dntz.mvp.model.NameCertificationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NameCertificationPresenterFactory implements Factory<RealNameContract.Model> {
    private final NameCertificationModule module;

    /**
     * Queried once per get call for the model argument.
     */
    private final Provider<NameCertificationModel> modelProvider;

    public NameCertificationPresenterFactory(NameCertificationModule module, Provider<NameCertificationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static NameCertificationPresenterFactory create(NameCertificationModule module, Provider<NameCertificationModel> modelProvider) {
        return new NameCertificationPresenterFactory(module, modelProvider);
    }

    /**
     * Static path usable without a factory instance; checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static RealNameContract.Model proxyProvideNameCertificationPresenter(NameCertificationModule instance, NameCertificationModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideNameCertificationPresenter(model));
    }

    /**
     * Fetches the model, then calls the module, on every call; this factory keeps no result.
     */
    @Override
    public RealNameContract.Model get() {
        return proxyProvideNameCertificationPresenter(module, modelProvider.get());
    }
}
