/*
 * Hands out the ExchangeContract view held by a ModifyLoginPasswordModule by calling getView on
 * each request.
 */
package app.di;

import app.contract.ExchangeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ModifyLoginPasswordViewFactory implements Factory<ExchangeContract.View2> {
    private final ModifyLoginPasswordModule module;

    public ModifyLoginPasswordViewFactory(ModifyLoginPasswordModule module) {
        this.module = module;
    }

    public static ModifyLoginPasswordViewFactory create(ModifyLoginPasswordModule module) {
        return new ModifyLoginPasswordViewFactory(module);
    }

    /**
     * A module built with a null view makes checkNotNullFromProvides throw NullPointerException
     * here.
     */
    public static ExchangeContract.View2 proxyProvideModifyLoginPasswordView(ModifyLoginPasswordModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }

    /**
     * Returns the view fixed at module construction, the same object on every call.
     */
    @Override
    public ExchangeContract.View2 get() {
        return proxyProvideModifyLoginPasswordView(module);
    }
}
