/*
 * Dagger factory that returns the view kept by InviteCodeModule each time
 * InviteCodeContract.InviteCodeView is injected.
 */
package di;

import app.contract.InviteCodeContract;
import app.di.InviteCodeModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the InviteCodeContract.InviteCodeView stored in InviteCodeModule, with no provider involved.
 */
@DaggerGenerated
public final class InviteCodeViewFactory implements Factory<InviteCodeContract.InviteCodeView> {
    private final InviteCodeModule module;

    public InviteCodeViewFactory(InviteCodeModule module) {
        this.module = module;
    }

    public static InviteCodeViewFactory create(InviteCodeModule module) {
        return new InviteCodeViewFactory(module);
    }

    @Override
    public InviteCodeContract.InviteCodeView get() {
        // A null from provideView() throws NullPointerException, so the module needs its view
        // before injection.
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
