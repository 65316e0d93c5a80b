/*
 * Produces FollowOrderSettingContract.Model by taking a FollowOrderSettingModel from its provider
 * and passing it through FollowOrderSettingModule.provideFollowOrderSettingPresenter, rejecting
 * null.
 */
package app.di;

import app.contract.FollowOrderSettingContract;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderSettingPresenterFactory implements Factory<FollowOrderSettingContract.Model> {
    private final FollowOrderSettingModule module;

    /**
     * Asked for a fresh value on each get call; this class keeps no copy.
     */
    private final Provider<FollowOrderSettingModel> modelProvider;

    public FollowOrderSettingPresenterFactory(FollowOrderSettingModule module, Provider<FollowOrderSettingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FollowOrderSettingPresenterFactory create(FollowOrderSettingModule module, Provider<FollowOrderSettingModel> modelProvider) {
        return new FollowOrderSettingPresenterFactory(module, modelProvider);
    }

    /**
     * Static route to the same binding without a factory instance; checkNotNullFromProvides throws
     * NullPointerException when the module returns null.
     */
    public static FollowOrderSettingContract.Model proxyProvideFollowOrderSettingPresenter(FollowOrderSettingModule instance, FollowOrderSettingModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideFollowOrderSettingPresenter(model));
    }

    /**
     * Fetches the model first, then calls the module method, on every call.
     */
    @Override
    public FollowOrderSettingContract.Model get() {
        return proxyProvideFollowOrderSettingPresenter(module, modelProvider.get());
    }
}
