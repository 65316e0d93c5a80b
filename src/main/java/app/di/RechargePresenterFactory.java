/*
 * Builds the RechargeContract.Model binding: each get takes a RechargeModel from its provider and
 * passes it through the module's providePresenter.
 */
package app.di;

import app.contract.RechargeContract;
import com.smart.dntz.mvp.model.RechargeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class RechargePresenterFactory implements Factory<RechargeContract.Model> {
  private final RechargeModule module;

  /**
   * Asked on every get; whether that returns a fresh or a shared model is set by the provider's
   * binding.
   */
  private final Provider<RechargeModel> modelProvider;

  public RechargePresenterFactory(
      RechargeModule module, Provider<RechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static wrapper around the constructor, taking the same module and provider.
   */
  public static RechargePresenterFactory create(
      RechargeModule module, Provider<RechargeModel> modelProvider) {
    return new RechargePresenterFactory(module, modelProvider);
  }

  public static RechargeContract.Model providePresenter(
      RechargeModule instance, RechargeModel model) {
    // Throws NullPointerException if the module's providePresenter returns null, so a missing
    // model fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
