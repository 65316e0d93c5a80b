/*
 * get() hands back the view the module was built with, the same object on every call, after
 * checkNotNullFromProvides turns a null into a NullPointerException; Dagger never constructs this
 * view.
 */
package app.di;

import app.contract.BankCardContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BankCardContract.View2 stored in ChangeBankCardModule, with no provider involved.
 */
@DaggerGenerated
public final class ChangeBankCardViewFactory implements Factory<BankCardContract.View2> {
    private final ChangeBankCardModule module;

    public ChangeBankCardViewFactory(ChangeBankCardModule module) {
        this.module = module;
    }

    /**
     * create is equivalent to calling the constructor.
     */
    public static ChangeBankCardViewFactory create(ChangeBankCardModule module) {
        return new ChangeBankCardViewFactory(module);
    }

    @Override
    public BankCardContract.View2 get() {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
