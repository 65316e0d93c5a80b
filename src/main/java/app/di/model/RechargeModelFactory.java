/*
 * Produces RechargeModel objects for Dagger. The constructor or create keeps an IRepositoryManager
 * provider; each get() asks it for a manager and passes that to newInstance, which calls the model
 * constructor, so no model is reused across calls.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RechargeModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RechargeModelFactory implements Factory<RechargeModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public RechargeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RechargeModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is not called here.
   */
  public static RechargeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new RechargeModelFactory(appManagerProvider);
  }

  /**
   * Builds from an already resolved manager, bypassing the provider.
   */
  public static RechargeModel newInstance(IRepositoryManager appManager) {
    return new RechargeModel(appManager);
  }
}
