/*
 * Produces ExchangeContract.Model by taking a ModifyLoginPasswordModel from its provider and
 * passing it through ModifyLoginPasswordModule.provideModifyLoginPasswordPresenter, rejecting
 * null.
 */
package app.di;

import app.contract.ExchangeContract;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyLoginPasswordPresenterFactory implements Factory<ExchangeContract.Model> {
    private final ModifyLoginPasswordModule module;

    /**
     * Queried once per get call for the model argument.
     */
    private final Provider<ModifyLoginPasswordModel> modelProvider;

    public ModifyLoginPasswordPresenterFactory(ModifyLoginPasswordModule module, Provider<ModifyLoginPasswordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ModifyLoginPasswordPresenterFactory create(ModifyLoginPasswordModule module, Provider<ModifyLoginPasswordModel> modelProvider) {
        return new ModifyLoginPasswordPresenterFactory(module, modelProvider);
    }

    /**
     * Static route to the same binding without a factory instance; checkNotNullFromProvides throws
     * NullPointerException on a null return.
     */
    public static ExchangeContract.Model proxyProvideModifyLoginPasswordPresenter(ModifyLoginPasswordModule instance, ModifyLoginPasswordModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideModifyLoginPasswordPresenter(model));
    }

    /**
     * Both the provider and the module are called anew each time, and no result is kept here.
     */
    @Override
    public ExchangeContract.Model get() {
        return proxyProvideModifyLoginPasswordPresenter(module, modelProvider.get());
    }
}
