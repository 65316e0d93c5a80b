package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinancialEventModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() constructs its own FinancialEventModel; callers needing one shared copy must keep it.
 */
@DaggerGenerated
public final class FinancialEventModelFactory implements Factory<FinancialEventModel> {
  private final Provider<j_2> appManagerProvider;

  public FinancialEventModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FinancialEventModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FinancialEventModelFactory create(Provider<j_2> appManagerProvider) {
    return new FinancialEventModelFactory(appManagerProvider);
  }

  /**
   * Same path that get() takes, for a j_2 already in hand.
   */
  public static FinancialEventModel newInstance(j_2 appManager) {
    return new FinancialEventModel(appManager);
  }
}
