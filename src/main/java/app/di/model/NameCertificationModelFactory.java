/*
 * Produces NameCertificationModel objects for Dagger: get() takes a manager from the stored
 * IRepositoryManager provider on each call and hands it to newInstance, which calls the model
 * constructor. create and the constructor only keep the provider, and no model is cached, so each
 * get() returns a new one.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NameCertificationModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NameCertificationModelFactory implements Factory<NameCertificationModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public NameCertificationModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NameCertificationModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static NameCertificationModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new NameCertificationModelFactory(appManagerProvider);
  }

  public static NameCertificationModel newInstance(IRepositoryManager appManager) {
    return new NameCertificationModel(appManager);
  }
}
