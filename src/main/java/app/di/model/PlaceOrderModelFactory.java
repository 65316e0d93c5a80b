/*
 * Supplies PlaceOrderModel objects to Dagger. The constructor or create stores an
 * IRepositoryManager provider, and each get() asks it for a manager and hands that to newInstance,
 * which calls the model constructor, so each get() yields a separate model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.PlaceOrderModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PlaceOrderModelFactory implements Factory<PlaceOrderModel> {
  /**
   * Holding the Provider defers fetching the manager until get() runs.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public PlaceOrderModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PlaceOrderModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static PlaceOrderModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new PlaceOrderModelFactory(appManagerProvider);
  }

  /**
   * Callable directly with a manager already in hand.
   */
  public static PlaceOrderModel newInstance(IRepositoryManager appManager) {
    return new PlaceOrderModel(appManager);
  }
}
