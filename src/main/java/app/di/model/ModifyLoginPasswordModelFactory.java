/*
 * Builds ModifyLoginPasswordModel objects for Dagger. The constructor and create keep an
 * IRepositoryManager provider without calling it; get() resolves a manager and passes it to
 * newInstance, which runs the model constructor, so no model is shared between get() calls.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ModifyLoginPasswordModelFactory implements Factory<ModifyLoginPasswordModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public ModifyLoginPasswordModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Resolves the manager per call, so a provider returning different objects gives each model its own.
   */
  @Override
  public ModifyLoginPasswordModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static ModifyLoginPasswordModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new ModifyLoginPasswordModelFactory(appManagerProvider);
  }

  /**
   * Skips the provider when a manager is already resolved; get() also ends here.
   */
  public static ModifyLoginPasswordModel newInstance(IRepositoryManager appManager) {
    return new ModifyLoginPasswordModel(appManager);
  }
}
