/*
 * Supplies SettingsModel objects to Dagger: get() resolves a manager from the kept
 * IRepositoryManager provider and hands it to newInstance, which calls the model constructor.
 * create and the constructor only store the provider, and since nothing is cached each get()
 * yields a new model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.SettingsModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public SettingsModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingsModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static SettingsModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new SettingsModelFactory(appManagerProvider);
  }

  public static SettingsModel newInstance(IRepositoryManager appManager) {
    return new SettingsModel(appManager);
  }
}
