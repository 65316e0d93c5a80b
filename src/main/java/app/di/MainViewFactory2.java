/*
 * Returns the WithdrawContract.WithdrawView held by a WithdrawModule, calling provideView and
 * null-checking the result on each get.
 */
package app.di;

import app.contract.WithdrawContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MainViewFactory2 implements Factory<WithdrawContract.WithdrawView> {
  /**
   * Kept instead of the view, so each get asks the module for its current view.
   */
  private final WithdrawModule module;

  public MainViewFactory2(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.WithdrawView get() {
    return provideView(module);

  }

  public static WithdrawContract.WithdrawView provideView(WithdrawModule instance) {
    // Throws NullPointerException if WithdrawModule.provideView returns null, making a missing
    // view fail at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  public static MainViewFactory2 create(WithdrawModule module) {
    return new MainViewFactory2(module);
  }
}
