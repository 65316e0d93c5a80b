/*
 * Makes SplashModel objects for Dagger. The constructor and create keep an IRepositoryManager
 * provider; get() asks it for a manager on every call and passes that to newInstance, which calls
 * the model constructor, so each get() returns a separate model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.SplashModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public SplashModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SplashModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static SplashModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new SplashModelFactory(appManagerProvider);
  }

  /**
   * Usable without a provider when the manager is already resolved.
   */
  public static SplashModel newInstance(IRepositoryManager appManager) {
    return new SplashModel(appManager);
  }
}
