/*
 * Creates FinancialDataModel objects for Dagger from an IRepositoryManager provider. The
 * constructor and create only store the provider; get() resolves a manager and passes it to
 * newInstance, which calls the model constructor, so nothing is cached between calls.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FinancialDataModelFactory implements Factory<FinancialDataModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinancialDataModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The manager is requested per call, so models get different managers whenever the provider returns
   * them.
   */
  @Override
  public FinancialDataModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FinancialDataModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FinancialDataModelFactory(appManagerProvider);
  }

  /**
   * Callable without a factory when a manager is already at hand.
   */
  public static FinancialDataModel newInstance(IRepositoryManager appManager) {
    return new FinancialDataModel(appManager);
  }
}
