/*
 * Hands out FinancialDataDetailModel objects to Dagger. get() reads a manager from the kept
 * IRepositoryManager provider and forwards it to newInstance, which wraps it in a new model, so
 * each get() returns a fresh model and asks the provider again.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FinancialDataDetailModelFactory implements Factory<FinancialDataDetailModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FinancialDataDetailModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FinancialDataDetailModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Only stores the provider; the manager is not resolved until get() is called on the returned factory.
   */
  public static FinancialDataDetailModelFactory create(
      Provider<IRepositoryManager> appManagerProvider) {
    return new FinancialDataDetailModelFactory(appManagerProvider);
  }

  /**
   * Runs the constructor directly with the given manager; get() ends up here too.
   */
  public static FinancialDataDetailModel newInstance(IRepositoryManager appManager) {
    return new FinancialDataDetailModel(appManager);
  }
}
