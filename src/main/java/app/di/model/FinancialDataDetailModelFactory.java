package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * A new FinancialDataDetailModel per get(); nothing is reused between calls.
 */
@DaggerGenerated
public final class FinancialDataDetailModelFactory implements Factory<FinancialDataDetailModel> {
  private final Provider<j_2> appManagerProvider;

  public FinancialDataDetailModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FinancialDataDetailModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Only stores the provider; j_2 is not resolved until get() is called on the returned factory.
   */
  public static FinancialDataDetailModelFactory create(
      Provider<j_2> appManagerProvider) {
    return new FinancialDataDetailModelFactory(appManagerProvider);
  }

  public static FinancialDataDetailModel newInstance(j_2 appManager) {
    return new FinancialDataDetailModel(appManager);
  }
}
