package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Holds nothing but the provider: every get() constructs a new ModifyLoginPasswordModel.
 */
@DaggerGenerated
public final class ModifyLoginPasswordModelFactory implements Factory<ModifyLoginPasswordModel> {
  private final Provider<j_2> appManagerProvider;

  public ModifyLoginPasswordModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Resolves j_2 per call, so a provider returning different objects gives each model its own.
   */
  @Override
  public ModifyLoginPasswordModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static ModifyLoginPasswordModelFactory create(Provider<j_2> appManagerProvider) {
    return new ModifyLoginPasswordModelFactory(appManagerProvider);
  }

  public static ModifyLoginPasswordModel newInstance(j_2 appManager) {
    return new ModifyLoginPasswordModel(appManager);
  }
}
