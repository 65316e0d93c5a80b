/*
 * Dagger factory that builds the HangOrderRecordContract.HangOrderRecordModel2 binding by taking a
 * HangOrderRecordModel from its provider and passing it to HangOrderRecordModule.providePresenter.
 */
package modules;

import app.contract.HangOrderRecordContract;
import app.di.HangOrderRecordModule;
import com.smart.dntz.mvp.model.HangOrderRecordModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HangOrderRecordContract.HangOrderRecordModel2 by passing a HangOrderRecordModel from modelProvider through HangOrderRecordModule.providePresenter.
 */
@DaggerGenerated
public final class HangOrderRecordModuleModelFactory implements Factory<HangOrderRecordContract.HangOrderRecordModel2> {
    /**
     * The module performs the conversion; this factory adds only the lookup and the null check.
     */
    private final HangOrderRecordModule module;

    /**
     * Requested once per get(), before the module is called.
     */
    private final Provider<HangOrderRecordModel> modelProvider;

    public HangOrderRecordModuleModelFactory(HangOrderRecordModule module, Provider<HangOrderRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static HangOrderRecordModuleModelFactory create(HangOrderRecordModule module, Provider<HangOrderRecordModel> modelProvider) {
        return new HangOrderRecordModuleModelFactory(module, modelProvider);
    }

    @Override
    public HangOrderRecordContract.HangOrderRecordModel2 get() {
        // A null from providePresenter is not passed on: Dagger's precondition throws a
        // NullPointerException instead.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(modelProvider.get()));
    }
}
