package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.SettingsModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * A new SettingsModel comes back from every get(); none is cached.
 */
@DaggerGenerated
public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final Provider<j_2> appManagerProvider;

  public SettingsModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider is consulted on each call, not just the first.
   */
  @Override
  public SettingsModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static SettingsModelFactory create(Provider<j_2> appManagerProvider) {
    return new SettingsModelFactory(appManagerProvider);
  }

  public static SettingsModel newInstance(j_2 appManager) {
    return new SettingsModel(appManager);
  }
}
