/*
 * Supplies the HourlyDataContract.HourlyDataContractView binding: get fetches an HourlyDataModel
 * from the provider and runs it through the module's providePresenter.
 */
package app.di;

import app.contract.HourlyDataContract;
import com.smart.dntz.mvp.model.HourlyDataModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class HourlyDataPresenterFactory implements Factory<HourlyDataContract.HourlyDataContractView> {
  private final HourlyDataModule module;

  /**
   * Called once per get, without caching here, so reuse of the model depends on how the provider
   * is bound.
   */
  private final Provider<HourlyDataModel> modelProvider;

  public HourlyDataPresenterFactory(
      HourlyDataModule module, Provider<HourlyDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HourlyDataContract.HourlyDataContractView get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static equivalent of the constructor, taking the same module and provider.
   */
  public static HourlyDataPresenterFactory create(
      HourlyDataModule module, Provider<HourlyDataModel> modelProvider) {
    return new HourlyDataPresenterFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides turns a null module result into a
   * NullPointerException.
   */
  public static HourlyDataContract.HourlyDataContractView providePresenter(
      HourlyDataModule instance, HourlyDataModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
