package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.SplashModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each call to get() makes a separate SplashModel; no instance is kept.
 */
@DaggerGenerated
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<j_2> appManagerProvider;

  public SplashModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SplashModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static SplashModelFactory create(Provider<j_2> appManagerProvider) {
    return new SplashModelFactory(appManagerProvider);
  }

  /**
   * Usable without a provider when the j_2 is already resolved.
   */
  public static SplashModel newInstance(j_2 appManager) {
    return new SplashModel(appManager);
  }
}
