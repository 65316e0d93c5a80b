package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MasterInfoModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() builds a fresh MasterInfoModel and nothing is cached here, so sharing one instance is
 * left to the caller.
 */
@DaggerGenerated
public final class MasterInfoModelFactory implements Factory<MasterInfoModel> {
  private final Provider<j_2> appManagerProvider;

  public MasterInfoModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MasterInfoModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static MasterInfoModelFactory create(Provider<j_2> appManagerProvider) {
    return new MasterInfoModelFactory(appManagerProvider);
  }

  /**
   * Lets callers that already hold a j_2 skip the provider.
   */
  public static MasterInfoModel newInstance(j_2 appManager) {
    return new MasterInfoModel(appManager);
  }
}
