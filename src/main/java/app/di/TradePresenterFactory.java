/*
 * Produces ProfileContract.Model by taking a TradeModel from its provider and passing it through
 * TradeModule.provideTradePresenter, with a null result rejected.
 */
package app.di;

import app.contract.ProfileContract;
import com.smart.dntz.mvp.model.TradeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class TradePresenterFactory implements Factory<ProfileContract.Model> {
    private final TradeModule module;

    /**
     * Supplies the TradeModel argument on each get call.
     */
    private final Provider<TradeModel> modelProvider;

    public TradePresenterFactory(TradeModule module, Provider<TradeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TradePresenterFactory create(TradeModule module, Provider<TradeModel> modelProvider) {
        return new TradePresenterFactory(module, modelProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if provideTradePresenter returns null.
     */
    public static ProfileContract.Model proxyProvideTradePresenter(TradeModule instance, TradeModel model) {
        return Preconditions.checkNotNullFromProvides(instance.provideTradePresenter(model));
    }

    /**
     * Each call gets a model from modelProvider and calls the module again; this factory caches
     * nothing.
     */
    @Override
    public ProfileContract.Model get() {
        return proxyProvideTradePresenter(module, modelProvider.get());
    }
}
