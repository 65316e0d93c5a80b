/*
 * Builds TradeModel objects for Dagger. get() asks the stored IRepositoryManager provider for a
 * manager and passes it to newInstance, which calls the model constructor, so each get() gives a
 * new model; create only wraps the constructor.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TradeModelFactory implements Factory<TradeModel> {
  /**
   * Held as a Provider so the manager is resolved on demand inside get().
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public TradeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TradeModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static TradeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new TradeModelFactory(appManagerProvider);
  }

  /**
   * Usable directly when a manager is already resolved.
   */
  public static TradeModel newInstance(IRepositoryManager appManager) {
    return new TradeModel(appManager);
  }
}
