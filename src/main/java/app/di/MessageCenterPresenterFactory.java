/*
 * Supplies MessageCenterContract.Model: get asks the provider for a MessageCenterModel, hands it
 * to the module's providePresenter, and null-checks what comes back.
 */
package app.di;

import app.contract.MessageCenterContract;
import com.smart.dntz.mvp.model.MessageCenterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterPresenterFactory implements Factory<MessageCenterContract.Model> {
  private final MessageCenterModule module;

  /**
   * Read once per get; since nothing is cached here, reuse depends on the provider's scope.
   */
  private final Provider<MessageCenterModel> modelProvider;

  public MessageCenterPresenterFactory(
      MessageCenterModule module, Provider<MessageCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCenterContract.Model get() {
    return providePresenter(module, modelProvider.get());

  }

  public static MessageCenterContract.Model providePresenter(
      MessageCenterModule instance, MessageCenterModel model) {
    // Throws NullPointerException via checkNotNullFromProvides if the module's providePresenter
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }

  /**
   * Same as calling the constructor; the static form takes the module and provider pair.
   */
  public static MessageCenterPresenterFactory create(
      MessageCenterModule module, Provider<MessageCenterModel> modelProvider) {
    return new MessageCenterPresenterFactory(module, modelProvider);
  }
}
