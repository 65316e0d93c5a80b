/*
 * Creates FollowOrderSettingModel objects for Dagger. An IRepositoryManager provider is stored by
 * the constructor or create, and each get() pulls a manager from it and passes it to newInstance,
 * so every call yields a separate model and nothing is cached.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FollowOrderSettingModelFactory implements Factory<FollowOrderSettingModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FollowOrderSettingModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FollowOrderSettingModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Same as the constructor; the provider is not called here.
   */
  public static FollowOrderSettingModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FollowOrderSettingModelFactory(appManagerProvider);
  }

  /**
   * Also the path get() uses after resolving the manager.
   */
  public static FollowOrderSettingModel newInstance(IRepositoryManager appManager) {
    return new FollowOrderSettingModel(appManager);
  }
}
