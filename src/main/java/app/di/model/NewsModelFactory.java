/*
 * Creates NewsModel objects for Dagger: get() asks the kept IRepositoryManager provider for a
 * manager and passes it through newInstance to the model constructor. The constructor and create
 * just store the provider, and every get() returns a new model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NewsModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewsModelFactory implements Factory<NewsModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public NewsModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewsModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static NewsModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new NewsModelFactory(appManagerProvider);
  }

  public static NewsModel newInstance(IRepositoryManager appManager) {
    return new NewsModel(appManager);
  }
}
