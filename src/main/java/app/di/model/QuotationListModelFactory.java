/*
 * Makes QuotationListModel objects for Dagger. The factory keeps only the IRepositoryManager
 * provider given to its constructor or create; get() resolves a manager from it on each call and
 * passes it to newInstance, so every get() builds a new model.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class QuotationListModelFactory implements Factory<QuotationListModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public QuotationListModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuotationListModel get() {
    return newInstance(appManagerProvider.get());
  }

  /**
   * Same as the constructor; the provider is only stored.
   */
  public static QuotationListModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new QuotationListModelFactory(appManagerProvider);
  }

  /**
   * Direct path for callers that already hold a manager.
   */
  public static QuotationListModel newInstance(IRepositoryManager appManager) {
    return new QuotationListModel(appManager);
  }
}
