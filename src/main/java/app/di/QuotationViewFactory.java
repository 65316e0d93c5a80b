/*
 * Returns the QuotationModule's MarketChannelContract.View2 through provideView on each get,
 * rejecting null.
 */
package app.di;

import app.contract.MarketChannelContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class QuotationViewFactory implements Factory<MarketChannelContract.View2> {
  /**
   * Stored so each get asks the module for its view instead of holding a copy.
   */
  private final QuotationModule module;

  public QuotationViewFactory(QuotationModule module) {
    this.module = module;
  }

  @Override
  public MarketChannelContract.View2 get() {
    return provideView(module);

  }

  public static QuotationViewFactory create(QuotationModule module) {
    return new QuotationViewFactory(module);
  }

  public static MarketChannelContract.View2 provideView(QuotationModule instance) {
    // Throws NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
