/*
 * Hands out the MessageCenterModule's view, calling provideView and rejecting null on each get.
 */
package app.di;

import app.contract.MessageCenterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MessageCenterViewFactory implements Factory<MessageCenterContract.View2> {
  /**
   * Held so every get reads the view from the module rather than from a copy kept here.
   */
  private final MessageCenterModule module;

  public MessageCenterViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.View2 get() {
    return provideView(module);

  }

  public static MessageCenterContract.View2 provideView(MessageCenterModule instance) {
    // Throws NullPointerException when the module holds a null view, so the failure shows up
    // during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  public static MessageCenterViewFactory create(MessageCenterModule module) {
    return new MessageCenterViewFactory(module);
  }
}
