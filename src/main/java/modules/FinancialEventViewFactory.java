/*
 * Dagger factory exposing the view returned by FinancialEventModule.provideView() as the
 * FinancialEventContract.View2 binding.
 */
package modules;

import app.contract.FinancialEventContract;
import app.di.FinancialEventModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FinancialEventContract.View2 stored in FinancialEventModule, with no provider involved.
 */
@DaggerGenerated
public final class FinancialEventViewFactory implements Factory<FinancialEventContract.View2> {
    /**
     * The one module instance asked on every get(); no other dependency is needed.
     */
    private final FinancialEventModule module;

    public FinancialEventViewFactory(FinancialEventModule module) {
        this.module = module;
    }

    public static FinancialEventViewFactory create(FinancialEventModule module) {
        return new FinancialEventViewFactory(module);
    }

    @Override
    public FinancialEventContract.View2 get() {
        // checkNotNullFromProvides throws a NullPointerException if provideView() returns null,
        // instead of injecting null.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
