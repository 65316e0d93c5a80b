/*
 * Assigns an RxErrorHandler to an existing FinancialDataDetailPresenter. The instance form,
 * injectMembers, resolves the handler from its provider at call time. The static
 * injectErrorHandler takes the handler directly, and FinancialDataDetailPresenterFactory.get()
 * uses it after constructing the presenter.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataDetailPresenterMembersInjector implements MembersInjector<FinancialDataDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinancialDataDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataDetailPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinancialDataDetailPresenter instance) {
    // The provider is queried once per call, so separate presenters may receive the same handler
    // or different ones, as the provider decides.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(FinancialDataDetailPresenter instance,
      RxErrorHandler errorHandler) {
    // The field must be reachable from this package for the direct write to compile; no null check
    // is made, and a repeat call replaces the value.
    instance.errorHandler = errorHandler;
  }
}
