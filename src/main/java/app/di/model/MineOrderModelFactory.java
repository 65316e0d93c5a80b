/*
 * Makes MineOrderModel objects for Dagger. The constructor and create only store an
 * IRepositoryManager provider; get() resolves a manager and passes it to newInstance, which calls
 * the model constructor, so each get() returns a separate model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineOrderModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MineOrderModelFactory implements Factory<MineOrderModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MineOrderModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The manager is pulled from the provider at each call, not at construction.
   */
  @Override
  public MineOrderModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static MineOrderModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MineOrderModelFactory(appManagerProvider);
  }

  /**
   * Usable directly when the caller already holds a manager.
   */
  public static MineOrderModel newInstance(IRepositoryManager appManager) {
    return new MineOrderModel(appManager);
  }
}
