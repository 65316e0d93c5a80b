/*
 * Returns the FinancialDataModule's view on each get, through provideView and a non-null check.
 */
package app.di;

import app.contract.FinancialDataContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FinancialDataViewFactory implements Factory<FinancialDataContract.View2> {
  private final FinancialDataModule module;

  public FinancialDataViewFactory(FinancialDataModule module) {
    // Keeps the module, not the view, so each get reads whatever the module currently returns.
    this.module = module;
  }

  @Override
  public FinancialDataContract.View2 get() {
    return provideView(module);

  }

  public static FinancialDataViewFactory create(FinancialDataModule module) {
    return new FinancialDataViewFactory(module);
  }

  public static FinancialDataContract.View2 provideView(FinancialDataModule instance) {
    // Fails with NullPointerException if the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
