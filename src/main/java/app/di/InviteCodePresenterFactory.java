/*
 * Produces InviteCodeContract.InviteCodePresenter2 by taking an InviteCodeModel from its provider
 * and passing it to InviteCodeModule.providePresenter, with a null result rejected.
 */
package app.di;

import app.contract.InviteCodeContract;
import com.smart.dntz.mvp.model.InviteCodeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteCodePresenterFactory implements Factory<InviteCodeContract.InviteCodePresenter2> {
    private final InviteCodeModule module;

    /**
     * Source of the model handed to the module on every get call.
     */
    private final Provider<InviteCodeModel> modelProvider;

    public InviteCodePresenterFactory(InviteCodeModule module, Provider<InviteCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InviteCodePresenterFactory create(InviteCodeModule module, Provider<InviteCodeModel> modelProvider) {
        return new InviteCodePresenterFactory(module, modelProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when providePresenter returns null, so
     * callers never receive null from this path.
     */
    public static InviteCodeContract.InviteCodePresenter2 proxyProvideInviteCodePresenter(InviteCodeModule instance, InviteCodeModel model) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
    }

    /**
     * Each call fetches a model and calls providePresenter again; nothing is cached in this
     * factory.
     */
    @Override
    public InviteCodeContract.InviteCodePresenter2 get() {
        return proxyProvideInviteCodePresenter(module, modelProvider.get());
    }
}
