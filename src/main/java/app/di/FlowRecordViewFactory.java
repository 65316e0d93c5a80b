/*
 * Returns the FlowRecordModule's view through provideView on each get, rejecting null.
 */
package app.di;

import app.contract.FlowRecordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FlowRecordViewFactory implements Factory<FlowRecordContract.View2> {
  /**
   * Held so that get can call provideView each time instead of storing the view itself.
   */
  private final FlowRecordModule module;

  public FlowRecordViewFactory(FlowRecordModule module) {
    this.module = module;
  }

  @Override
  public FlowRecordContract.View2 get() {
    return provideView(module);

  }

  public static FlowRecordViewFactory create(FlowRecordModule module) {
    return new FlowRecordViewFactory(module);
  }

  public static FlowRecordContract.View2 provideView(FlowRecordModule instance) {
    // Throws NullPointerException if the module was given a null view, stopping injection at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
