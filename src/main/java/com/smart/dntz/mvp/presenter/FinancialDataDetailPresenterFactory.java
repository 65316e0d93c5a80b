/*
 * Creates FinancialDataDetailPresenter objects in two steps. First the constructor gets a
 * FinancialDataDetailContract.Model and a FinancialDataDetailContract.View2, both fetched from
 * providers. Then FinancialDataDetailPresenterMembersInjector.injectErrorHandler sets the
 * RxErrorHandler field on the finished object. Construction must come first, because the injector
 * needs an existing instance to write into.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.FinancialDataDetailContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataDetailPresenterFactory implements Factory<FinancialDataDetailPresenter> {
  private final Provider<FinancialDataDetailContract.Model> modelProvider;

  private final Provider<FinancialDataDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataDetailPresenterFactory(
      Provider<FinancialDataDetailContract.Model> modelProvider,
      Provider<FinancialDataDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinancialDataDetailPresenter get() {
    // Every get() call asks all three providers again, so whether presenters share a model, view
    // or handler depends on what those providers return.
    FinancialDataDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FinancialDataDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinancialDataDetailPresenterFactory create(
      Provider<FinancialDataDetailContract.Model> modelProvider,
      Provider<FinancialDataDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FinancialDataDetailPresenter newInstance(FinancialDataDetailContract.Model model,
      FinancialDataDetailContract.View2 view) {
    // Only runs the constructor; a caller using this directly gets a presenter whose errorHandler
    // is unset until injectErrorHandler is called.
    return new FinancialDataDetailPresenter(model, view);
  }
}
