/*
 * Produces FollowOrderModel objects for Dagger. The constructor and create store an
 * IRepositoryManager provider without calling it; get() asks it for a manager and hands that to
 * newInstance, which calls the model constructor, so every get() builds a new model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FollowOrderModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FollowOrderModelFactory implements Factory<FollowOrderModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FollowOrderModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The manager is taken from the provider at each call, not at construction.
   */
  @Override
  public FollowOrderModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FollowOrderModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FollowOrderModelFactory(appManagerProvider);
  }

  /**
   * Also usable directly with a resolved manager.
   */
  public static FollowOrderModel newInstance(IRepositoryManager appManager) {
    return new FollowOrderModel(appManager);
  }
}
