/*
 * Supplies PendingOrderContract.Model: get asks the provider for a MinePendingOrderModel, then
 * routes it through the module's providePresenter with a null check.
 */
package app.di;

import app.contract.PendingOrderContract;
import com.smart.dntz.mvp.model.MinePendingOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderPresenterFactory implements Factory<PendingOrderContract.Model> {
  private final MinePendingOrderModule module;

  /**
   * Called once per get; whether the model is new each time depends on how the provider is bound.
   */
  private final Provider<MinePendingOrderModel> modelProvider;

  public MinePendingOrderPresenterFactory(
      MinePendingOrderModule module, Provider<MinePendingOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PendingOrderContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static equivalent of the constructor, taking the same module and model provider.
   */
  public static MinePendingOrderPresenterFactory create(
      MinePendingOrderModule module, Provider<MinePendingOrderModel> modelProvider) {
    return new MinePendingOrderPresenterFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException when
   * the module method returns null.
   */
  public static PendingOrderContract.Model providePresenter(
      MinePendingOrderModule instance, MinePendingOrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
