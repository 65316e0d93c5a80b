/*
 * Hands out the view held by a FinancialDataDetailModule, passing it through the module's
 * provideView with a null check on each get call.
 */
package app.di;

import app.contract.FinancialDataDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FinancialDataDetailViewFactory implements Factory<FinancialDataDetailContract.View2> {
  private final FinancialDataDetailModule module;

  public FinancialDataDetailViewFactory(FinancialDataDetailModule module) {
    this.module = module;
  }

  @Override
  public FinancialDataDetailContract.View2 get() {
    return provideView(module);

  }

  public static FinancialDataDetailContract.View2 provideView(FinancialDataDetailModule instance) {
    // Throws NullPointerException when the module was built with a null view, so the failure
    // appears at injection rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  public static FinancialDataDetailViewFactory create(FinancialDataDetailModule module) {
    return new FinancialDataDetailViewFactory(module);
  }
}
