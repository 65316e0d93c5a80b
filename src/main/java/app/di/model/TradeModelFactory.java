package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.TradeModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * get() creates a new TradeModel every time, so repeated calls never share one.
 */
@DaggerGenerated
public final class TradeModelFactory implements Factory<TradeModel> {
  /**
   * Held as a Provider so j_2 is resolved on demand inside get().
   */
  private final Provider<j_2> appManagerProvider;

  public TradeModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TradeModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static TradeModelFactory create(Provider<j_2> appManagerProvider) {
    return new TradeModelFactory(appManagerProvider);
  }

  public static TradeModel newInstance(j_2 appManager) {
    return new TradeModel(appManager);
  }
}
