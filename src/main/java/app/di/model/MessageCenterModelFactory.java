package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MessageCenterModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Returns a new MessageCenterModel on every get(); callers wanting one shared model must hold onto
 * it.
 */
@DaggerGenerated
public final class MessageCenterModelFactory implements Factory<MessageCenterModel> {
  private final Provider<j_2> appManagerProvider;

  public MessageCenterModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageCenterModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static MessageCenterModelFactory create(Provider<j_2> appManagerProvider) {
    return new MessageCenterModelFactory(appManagerProvider);
  }

  /**
   * Same construction path that get() uses, open to direct callers.
   */
  public static MessageCenterModel newInstance(j_2 appManager) {
    return new MessageCenterModel(appManager);
  }
}
