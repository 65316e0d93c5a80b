/*
 * Builds the ActivityContract.Model binding from a SettingsModule: each get takes a SettingsModel
 * from its provider and passes it through providePresenter.
 */
package app.di;

import app.contract.ActivityContract;
import com.smart.dntz.mvp.model.SettingsModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class SettingsPresenterFactory implements Factory<ActivityContract.Model> {
  private final SettingsModule module;

  /**
   * Queried on every get; whether the model is new or shared is decided by the provider, not here.
   */
  private final Provider<SettingsModel> modelProvider;

  public SettingsPresenterFactory(
      SettingsModule module, Provider<SettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivityContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static form of the constructor, taking the same module and provider.
   */
  public static SettingsPresenterFactory create(
      SettingsModule module, Provider<SettingsModel> modelProvider) {
    return new SettingsPresenterFactory(module, modelProvider);
  }

  public static ActivityContract.Model providePresenter(
      SettingsModule instance, SettingsModel model) {
    // Throws NullPointerException if the module's providePresenter returns null, so no null model
    // is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
