package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FinDataDetailModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() gives a distinct FinDataDetailModel; this factory caches nothing.
 */
@DaggerGenerated
public final class FinDataDetailModelFactory implements Factory<FinDataDetailModel> {
  private final Provider<j_2> appManagerProvider;

  public FinDataDetailModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * j_2 comes from the provider on every call, not once up front.
   */
  @Override
  public FinDataDetailModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FinDataDetailModelFactory create(Provider<j_2> appManagerProvider) {
    return new FinDataDetailModelFactory(appManagerProvider);
  }

  public static FinDataDetailModel newInstance(j_2 appManager) {
    return new FinDataDetailModel(appManager);
  }
}
