/*
 * Supplies FinancialDataPresenter instances to the dependency graph. get() resolves a
 * FinancialDataContract.Model and a FinancialDataContract.View2, builds the presenter with
 * newInstance, and only afterwards writes the RxErrorHandler into it via
 * FinancialDataPresenterMembersInjector. The static create() wraps the constructor, which just
 * keeps the providers.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.FinancialDataContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataPresenterFactory implements Factory<FinancialDataPresenter> {
  private final Provider<FinancialDataContract.Model> modelProvider;

  private final Provider<FinancialDataContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataPresenterFactory(
      Provider<FinancialDataContract.Model> modelProvider,
      Provider<FinancialDataContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinancialDataPresenter get() {
    // The model is fetched before the view, and both are fetched before the error handler, so a
    // provider that fails stops get() before any later provider is asked.
    FinancialDataPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FinancialDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinancialDataPresenterFactory create(
      Provider<FinancialDataContract.Model> modelProvider,
      Provider<FinancialDataContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FinancialDataPresenter newInstance(FinancialDataContract.Model model,
      FinancialDataContract.View2 view) {
    // Skips field injection, so errorHandler stays unset unless the caller runs injectErrorHandler
    // afterwards.
    return new FinancialDataPresenter(model, view);
  }
}
