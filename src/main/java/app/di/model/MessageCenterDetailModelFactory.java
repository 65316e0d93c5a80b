/*
 * Builds MessageCenterDetailModel objects for Dagger. create and the constructor keep an
 * IRepositoryManager provider; get() asks it for a manager each time and passes it to newInstance,
 * which calls the model constructor, so no model is reused across calls.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MessageCenterDetailModelFactory implements Factory<MessageCenterDetailModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MessageCenterDetailModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessageCenterDetailModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static MessageCenterDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MessageCenterDetailModelFactory(appManagerProvider);
  }

  /**
   * Also callable directly with a manager already resolved.
   */
  public static MessageCenterDetailModel newInstance(IRepositoryManager appManager) {
    return new MessageCenterDetailModel(appManager);
  }
}
