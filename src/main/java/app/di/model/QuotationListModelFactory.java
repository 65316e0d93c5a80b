package app.di.model;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.QuotationListModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * get() builds a new QuotationListModel each time, so one shared instance has to be kept
 * elsewhere.
 */
@DaggerGenerated
public final class QuotationListModelFactory implements Factory<QuotationListModel> {
  private final Provider<j_2> appManagerProvider;

  public QuotationListModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public QuotationListModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static QuotationListModelFactory create(Provider<j_2> appManagerProvider) {
    return new QuotationListModelFactory(appManagerProvider);
  }

  /**
   * Direct path for callers that already hold a j_2.
   */
  public static QuotationListModel newInstance(j_2 appManager) {
    return new QuotationListModel(appManager);
  }
}
