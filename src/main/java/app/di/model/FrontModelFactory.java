/*
 * Makes FrontModel objects for Dagger: get() asks the stored IRepositoryManager provider for a
 * manager and passes it through newInstance to the model constructor. The constructor and create
 * only keep the provider, and since no model is cached, each get() returns a new one.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FrontModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FrontModelFactory implements Factory<FrontModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public FrontModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FrontModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static FrontModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new FrontModelFactory(appManagerProvider);
  }

  public static FrontModel newInstance(IRepositoryManager appManager) {
    return new FrontModel(appManager);
  }
}
