/*
 * Produces FinDataDetailModel objects for Dagger. The factory only holds the IRepositoryManager
 * provider it was built with; get() resolves a manager and hands it to newInstance, which calls
 * the model constructor, so every get() returns a separate model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataDetailModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FinDataDetailModelFactory implements Factory<FinDataDetailModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinDataDetailModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The manager comes from the provider on every call, not once up front.
   */
  @Override
  public FinDataDetailModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Static twin of the constructor; both keep the provider unresolved.
   */
  public static FinDataDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinDataDetailModelFactory(appManagerProvider);
  }

  public static FinDataDetailModel newInstance(IRepositoryManager appManager) {
    return new FinDataDetailModel(appManager);
  }
}
