/*
 * Supplies MasterInfoModel objects to Dagger. The factory holds only the IRepositoryManager
 * provider passed to its constructor or to create; get() resolves a manager from it on each call
 * and hands it to newInstance, so every call builds a new model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MasterInfoModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MasterInfoModelFactory implements Factory<MasterInfoModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MasterInfoModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MasterInfoModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static MasterInfoModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MasterInfoModelFactory(appManagerProvider);
  }

  /**
   * Lets callers that already hold a manager skip the provider.
   */
  public static MasterInfoModel newInstance(IRepositoryManager appManager) {
    return new MasterInfoModel(appManager);
  }
}
