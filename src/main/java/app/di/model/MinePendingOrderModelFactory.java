/*
 * Supplies MinePendingOrderModel objects to Dagger. An IRepositoryManager provider is kept by the
 * constructor or create, and each get() asks it for a manager and passes that to newInstance,
 * which calls the model constructor, so every call gives a new model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MinePendingOrderModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MinePendingOrderModelFactory implements Factory<MinePendingOrderModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MinePendingOrderModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePendingOrderModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved yet.
   */
  public static MinePendingOrderModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MinePendingOrderModelFactory(appManagerProvider);
  }

  /**
   * Takes an already resolved manager, so no provider is needed on this path.
   */
  public static MinePendingOrderModel newInstance(IRepositoryManager appManager) {
    return new MinePendingOrderModel(appManager);
  }
}
