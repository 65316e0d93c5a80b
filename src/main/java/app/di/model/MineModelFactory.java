package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MineModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Every get() yields a separate MineModel, never a cached one.
 */
@DaggerGenerated
public final class MineModelFactory implements Factory<MineModel> {
  /**
   * Kept as a Provider so j_2 is fetched on demand.
   */
  private final Provider<j_2> appManagerProvider;

  public MineModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static MineModelFactory create(Provider<j_2> appManagerProvider) {
    return new MineModelFactory(appManagerProvider);
  }

  public static MineModel newInstance(j_2 appManager) {
    return new MineModel(appManager);
  }
}
