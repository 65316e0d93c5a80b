/*
 * Writes an RxErrorHandler into an already constructed QuotationPresenter. injectMembers draws the
 * handler from its provider at call time and passes it to the static injectErrorHandler.
 * QuotationPresenterFactory.get() calls the static method directly.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationPresenterMembersInjector implements MembersInjector<QuotationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<QuotationPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(QuotationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.QuotationPresenter.mErrorHandler")
  public static void injectErrorHandler(QuotationPresenter instance, RxErrorHandler errorHandler) {
    // Stored without any null check: a null handler is kept, a null instance throws
    // NullPointerException, and a later call replaces the value.
    instance.errorHandler = errorHandler;
  }
}
