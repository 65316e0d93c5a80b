/*
 * Builds the HtQuotationListContract.HtQuotationListModel2 binding: get pulls an
 * HtQuotationListModel from its provider and passes it through the module's providePresenter.
 */
package app.di;

import app.contract.HtQuotationListContract;
import com.smart.dntz.mvp.model.HtQuotationListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class HtQuotationListPresenterFactory implements Factory<HtQuotationListContract.HtQuotationListModel2> {
  private final HtQuotationListModule module;

  /**
   * Asked on every get; this factory keeps no instance, so whether the same model comes back is up
   * to the provider.
   */
  private final Provider<HtQuotationListModel> modelProvider;

  public HtQuotationListPresenterFactory(
      HtQuotationListModule module, Provider<HtQuotationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HtQuotationListContract.HtQuotationListModel2 get() {
    return providePresenter(module, modelProvider.get());

  }

  /**
   * Static counterpart of the constructor, taking the same module and model provider.
   */
  public static HtQuotationListPresenterFactory create(
      HtQuotationListModule module, Provider<HtQuotationListModel> modelProvider) {
    return new HtQuotationListPresenterFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static HtQuotationListContract.HtQuotationListModel2 providePresenter(
      HtQuotationListModule instance, HtQuotationListModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
