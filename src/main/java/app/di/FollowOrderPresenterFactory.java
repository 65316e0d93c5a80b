/*
 * Produces FollowOrderContract.Model by taking a FollowOrderModel from its provider and running it
 * through FollowOrderModule.provideFollowOrderPresenter, with null rejected.
 */
package app.di;

import app.contract.FollowOrderContract;
import com.smart.dntz.mvp.model.FollowOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderPresenterFactory implements Factory<FollowOrderContract.Model> {
    private final FollowOrderModule module;

    private final Provider<FollowOrderModel> modelProvider;

    public FollowOrderPresenterFactory(FollowOrderModule module, Provider<FollowOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Only wraps the constructor.
     */
    public static FollowOrderPresenterFactory create(FollowOrderModule module, Provider<FollowOrderModel> modelProvider) {
        return new FollowOrderPresenterFactory(module, modelProvider);
    }

    /**
     * If the module method returns null, checkNotNullFromProvides throws NullPointerException
     * instead of letting null reach the caller.
     */
    public static FollowOrderContract.Model proxyProvideFollowOrderPresenter(FollowOrderModule instance, FollowOrderModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideFollowOrderPresenter(model));
    }

    /**
     * No caching here: each call fetches a model and calls the module method again.
     */
    @Override
    public FollowOrderContract.Model get() {
        return proxyProvideFollowOrderPresenter(module, modelProvider.get());
    }
}
