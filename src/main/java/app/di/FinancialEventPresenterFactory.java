/*
 * Produces the FinancialEventContract.Model binding by taking a FinancialEventModel from its
 * provider on each get and running it through the module's providePresenter.
 */
package app.di;

import app.contract.FinancialEventContract;
import com.smart.dntz.mvp.model.FinancialEventModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class FinancialEventPresenterFactory implements Factory<FinancialEventContract.Model> {
  private final FinancialEventModule module;

  /**
   * Asked for a model on every get; this factory does not cache, so any reuse comes from the
   * provider's own binding.
   */
  private final Provider<FinancialEventModel> modelProvider;

  public FinancialEventPresenterFactory(
      FinancialEventModule module, Provider<FinancialEventModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialEventContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Equivalent to the constructor, offered as a static entry point taking the same two arguments.
   */
  public static FinancialEventPresenterFactory create(
      FinancialEventModule module, Provider<FinancialEventModel> modelProvider) {
    return new FinancialEventPresenterFactory(module, modelProvider);
  }

  /**
   * Calls the module's providePresenter and, via checkNotNullFromProvides, throws
   * NullPointerException if it returned null.
   */
  public static FinancialEventContract.Model providePresenter(
      FinancialEventModule instance, FinancialEventModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
