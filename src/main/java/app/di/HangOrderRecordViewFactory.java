/*
 * get() returns the module's view under the raw HangOrderRecordView type, the same object on every
 * call, after checkNotNullFromProvides turns a null into a NullPointerException; Dagger never
 * constructs the view.
 */
package app.di;

import app.contract.HangOrderRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the HangOrderRecordContract.HangOrderRecordView stored in HangOrderRecordModule, with no provider involved.
 */
@DaggerGenerated
public final class HangOrderRecordViewFactory implements Factory<HangOrderRecordContract.HangOrderRecordView> {
    private final HangOrderRecordModule module;

    public HangOrderRecordViewFactory(HangOrderRecordModule module) {
        this.module = module;
    }

    /**
     * create is equivalent to the constructor.
     */
    public static HangOrderRecordViewFactory create(HangOrderRecordModule module) {
        return new HangOrderRecordViewFactory(module);
    }

    @Override
    public HangOrderRecordContract.HangOrderRecordView get() {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
