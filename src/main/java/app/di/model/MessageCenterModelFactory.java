/*
 * Produces MessageCenterModel objects for Dagger: each get() pulls a manager from the stored
 * IRepositoryManager provider and passes it to newInstance, which calls the model constructor. The
 * constructor and create only keep the provider, and no model is cached, so each get() returns a
 * new instance.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MessageCenterModelFactory implements Factory<MessageCenterModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MessageCenterModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageCenterModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static MessageCenterModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MessageCenterModelFactory(appManagerProvider);
  }

  public static MessageCenterModel newInstance(IRepositoryManager appManager) {
    return new MessageCenterModel(appManager);
  }
}
