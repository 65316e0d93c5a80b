/*
 * Sets the error-handler field on FinancialDataPresenter objects. injectMembers fetches a handler
 * from the provider given at construction, then delegates to the static injectErrorHandler.
 * FinancialDataPresenterFactory calls that static method itself after building each presenter.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinancialDataPresenterMembersInjector implements MembersInjector<FinancialDataPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinancialDataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinancialDataPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinancialDataPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinancialDataPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinancialDataPresenter.mErrorHandler")
  public static void injectErrorHandler(FinancialDataPresenter instance,
      RxErrorHandler errorHandler) {
    // A direct field write: a null handler is kept as null, a null instance throws
    // NullPointerException, and later calls overwrite earlier values.
    instance.errorHandler = errorHandler;
  }
}
