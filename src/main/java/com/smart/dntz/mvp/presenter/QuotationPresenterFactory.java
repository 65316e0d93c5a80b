/*
 * Supplies QuotationPresenter instances built from a MarketChannelContract.Model and a
 * MarketChannelContract.View2. get() resolves both, constructs the presenter with newInstance,
 * then writes the RxErrorHandler via QuotationPresenterMembersInjector.injectErrorHandler. The
 * providers are stored by the constructor and create(), and are only used inside get().
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.MarketChannelContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationPresenterFactory implements Factory<QuotationPresenter> {
  private final Provider<MarketChannelContract.Model> modelProvider;

  private final Provider<MarketChannelContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationPresenterFactory(
      Provider<MarketChannelContract.Model> modelProvider,
      Provider<MarketChannelContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public QuotationPresenter get() {
    // The handler is assigned only after this constructor returns, so the constructor cannot use
    // errorHandler.
    QuotationPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    QuotationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static QuotationPresenterFactory create(
      Provider<MarketChannelContract.Model> modelProvider,
      Provider<MarketChannelContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static QuotationPresenter newInstance(MarketChannelContract.Model model,
      MarketChannelContract.View2 view) {
    // Skips field injection; a presenter made here has no handler until injectErrorHandler runs.
    return new QuotationPresenter(model, view);
  }
}
