/*
 * Creates MineModel objects for Dagger. get() asks the stored IRepositoryManager provider for a
 * manager and hands it to newInstance, which calls the model constructor, so every get() returns a
 * new model; create is the static form of the constructor.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MineModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MineModelFactory implements Factory<MineModel> {
  /**
   * Kept as a Provider so the manager is fetched on demand.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public MineModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static MineModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MineModelFactory(appManagerProvider);
  }

  public static MineModel newInstance(IRepositoryManager appManager) {
    return new MineModel(appManager);
  }
}
