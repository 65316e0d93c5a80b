/*
 * Builds QuotationModel objects for Dagger. The constructor and create store an IRepositoryManager
 * provider without calling it; get() takes a manager from it and hands it to newInstance, which
 * calls the model constructor, so every get() returns a new model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class QuotationModelFactory implements Factory<QuotationModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public QuotationModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Fetches the manager anew on each call instead of caching it.
   */
  @Override
  public QuotationModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static QuotationModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new QuotationModelFactory(appManagerProvider);
  }

  /**
   * Also usable directly with a resolved manager.
   */
  public static QuotationModel newInstance(IRepositoryManager appManager) {
    return new QuotationModel(appManager);
  }
}
