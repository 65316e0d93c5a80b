/*
 * Builds QuotationListPresenter objects, whose constructor takes a CommodityPriceContract.Model
 * and a CommodityPriceContract.View2. get() fetches both from their providers and constructs the
 * presenter through newInstance. It then sets the RxErrorHandler with
 * QuotationListPresenterMembersInjector.injectErrorHandler. The static create() simply wraps the
 * constructor, which only stores the three providers.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.CommodityPriceContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationListPresenterFactory implements Factory<QuotationListPresenter> {
  private final Provider<CommodityPriceContract.Model> modelProvider;

  private final Provider<CommodityPriceContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationListPresenterFactory(
      Provider<CommodityPriceContract.Model> modelProvider,
      Provider<CommodityPriceContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QuotationListPresenter get() {
    // Model and view are resolved before the handler, so an exception from either provider ends
    // get() before the handler provider is asked.
    QuotationListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    QuotationListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QuotationListPresenterFactory create(
      Provider<CommodityPriceContract.Model> modelProvider,
      Provider<CommodityPriceContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static QuotationListPresenter newInstance(CommodityPriceContract.Model model,
      CommodityPriceContract.View2 view) {
    // Only constructs the presenter; its errorHandler is not assigned here and must be injected
    // afterwards.
    return new QuotationListPresenter(model, view);
  }
}
