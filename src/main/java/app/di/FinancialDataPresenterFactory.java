/*
 * Supplies FinancialDataContract.Model: get asks the model provider for a FinancialDataModel, then
 * passes it to the module's providePresenter and null-checks the result.
 */
package app.di;

import app.contract.FinancialDataContract;
import com.smart.dntz.mvp.model.FinancialDataModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataPresenterFactory implements Factory<FinancialDataContract.Model> {
  private final FinancialDataModule module;

  /**
   * Called once per get; scoping and reuse of the returned model are decided by the provider, not
   * by this factory.
   */
  private final Provider<FinancialDataModel> modelProvider;

  public FinancialDataPresenterFactory(
      FinancialDataModule module, Provider<FinancialDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialDataContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static constructor wrapper used to build the factory from its module and model provider.
   */
  public static FinancialDataPresenterFactory create(
      FinancialDataModule module, Provider<FinancialDataModel> modelProvider) {
    return new FinancialDataPresenterFactory(module, modelProvider);
  }

  /**
   * Delegates to the module and throws NullPointerException if that call returns null, so no null
   * model reaches the consumer.
   */
  public static FinancialDataContract.Model providePresenter(
      FinancialDataModule instance, FinancialDataModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
