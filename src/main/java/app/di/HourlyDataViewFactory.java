/*
 * Returns the HourlyDataModule's view through provideView on each get, with a null check on the
 * result.
 */
package app.di;

import app.contract.HourlyDataContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HourlyDataViewFactory implements Factory<HourlyDataContract.HourlyDataView> {
  /**
   * Stored so every get reads the view from the module rather than a copy held here.
   */
  private final HourlyDataModule module;

  public HourlyDataViewFactory(HourlyDataModule module) {
    this.module = module;
  }

  @Override
  public HourlyDataContract.HourlyDataView get() {
    return provideView(module);

  }

  public static HourlyDataViewFactory create(HourlyDataModule module) {
    return new HourlyDataViewFactory(module);
  }

  public static HourlyDataContract.HourlyDataView provideView(HourlyDataModule instance) {
    // Throws NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
