/*
 * Produces TradeOrderRecordModel objects for Dagger. The constructor or create stores an
 * IRepositoryManager provider without calling it; get() resolves a manager and hands it to
 * newInstance, which calls the model constructor, so no model is cached between calls.
 */
package app.di.model;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TradeOrderRecordModelFactory implements Factory<TradeOrderRecordModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public TradeOrderRecordModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Reads the provider per call, so each model gets the manager returned at that moment.
   */
  @Override
  public TradeOrderRecordModel get() {
    return newInstance(appManagerProvider.get());
  }

  public static TradeOrderRecordModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new TradeOrderRecordModelFactory(appManagerProvider);
  }

  /**
   * Also callable directly with a manager in hand; get() ends here too.
   */
  public static TradeOrderRecordModel newInstance(IRepositoryManager appManager) {
    return new TradeOrderRecordModel(appManager);
  }
}
