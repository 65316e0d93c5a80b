/*
 * Builds the FinancialDataDetailContract.Model binding: get pulls a FinancialDataDetailModel from
 * its provider and routes it through the module's providePresenter, which must not return null.
 */
package app.di;

import app.contract.FinancialDataDetailContract;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataDetailPresenterFactory implements Factory<FinancialDataDetailContract.Model> {
  private final FinancialDataDetailModule module;

  /**
   * Queried on every get call; whether that yields a new model or a shared one depends on how this
   * provider is bound.
   */
  private final Provider<FinancialDataDetailModel> modelProvider;

  public FinancialDataDetailPresenterFactory(
      FinancialDataDetailModule module, Provider<FinancialDataDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialDataDetailContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Same as calling the constructor; the static form lets callers build the factory from a module
   * and provider pair.
   */
  public static FinancialDataDetailPresenterFactory create(
      FinancialDataDetailModule module, Provider<FinancialDataDetailModel> modelProvider) {
    return new FinancialDataDetailPresenterFactory(module, modelProvider);
  }

  /**
   * Static path usable without a factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static FinancialDataDetailContract.Model providePresenter(
      FinancialDataDetailModule instance, FinancialDataDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
