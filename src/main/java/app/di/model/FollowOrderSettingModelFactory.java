package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() returns a new FollowOrderSettingModel; to share one, keep the result rather than
 * calling again.
 */
@DaggerGenerated
public final class FollowOrderSettingModelFactory implements Factory<FollowOrderSettingModel> {
  private final Provider<j_2> appManagerProvider;

  public FollowOrderSettingModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FollowOrderSettingModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FollowOrderSettingModelFactory create(Provider<j_2> appManagerProvider) {
    return new FollowOrderSettingModelFactory(appManagerProvider);
  }

  /**
   * Also the path get() uses after resolving j_2.
   */
  public static FollowOrderSettingModel newInstance(j_2 appManager) {
    return new FollowOrderSettingModel(appManager);
  }
}
