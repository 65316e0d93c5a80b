/*
 * Builds the PositionContract.Model binding: each get takes a MineOrderModel from the provider and
 * passes it through the module's providePresenter.
 */
package app.di;

import app.contract.PositionContract;
import com.smart.dntz.mvp.model.MineOrderModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderPresenterFactory implements Factory<PositionContract.Model> {
  private final MineOrderModule module;

  /**
   * Asked on every get; this factory caches nothing, so reuse of the model comes from the
   * provider's binding.
   */
  private final Provider<MineOrderModel> modelProvider;

  public MineOrderPresenterFactory(
      MineOrderModule module, Provider<MineOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PositionContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static wrapper around the constructor, taking the same module and provider.
   */
  public static MineOrderPresenterFactory create(
      MineOrderModule module, Provider<MineOrderModel> modelProvider) {
    return new MineOrderPresenterFactory(module, modelProvider);
  }

  public static PositionContract.Model providePresenter(
      MineOrderModule instance, MineOrderModel model) {
    // Throws NullPointerException if the module's providePresenter returns null, so no null model
    // reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
