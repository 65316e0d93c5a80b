/*
 * Supplies MarketChannelContract.Model: get pulls a QuotationModel from the provider and passes it
 * through the QuotationModule's providePresenter.
 */
package app.di;

import app.contract.MarketChannelContract;
import com.smart.dntz.mvp.model.QuotationModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class QuotationPresenterFactory implements Factory<MarketChannelContract.Model> {
  private final QuotationModule module;

  /**
   * Read on every get; since this factory keeps no instance, any reuse of the model is decided by
   * the provider.
   */
  private final Provider<QuotationModel> modelProvider;

  public QuotationPresenterFactory(
      QuotationModule module, Provider<QuotationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketChannelContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static form of the constructor, taking the same module and provider.
   */
  public static QuotationPresenterFactory create(
      QuotationModule module, Provider<QuotationModel> modelProvider) {
    return new QuotationPresenterFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module returns null for the
   * model.
   */
  public static MarketChannelContract.Model providePresenter(
      QuotationModule instance, QuotationModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
