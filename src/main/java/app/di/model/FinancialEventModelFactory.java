/*
 * Supplies FinancialEventModel objects to Dagger. The factory keeps the IRepositoryManager
 * provider it receives; each get() takes one manager from it and builds a new model through
 * newInstance, so no model is shared between calls.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialEventModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FinancialEventModelFactory implements Factory<FinancialEventModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinancialEventModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FinancialEventModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; the provider is not called here.
   */
  public static FinancialEventModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinancialEventModelFactory(appManagerProvider);
  }

  /**
   * Same path that get() takes, for a manager already in hand.
   */
  public static FinancialEventModel newInstance(IRepositoryManager appManager) {
    return new FinancialEventModel(appManager);
  }
}
