/*
 * Fills the errorHandler field of an existing QuotationListPresenter. injectMembers takes a fresh
 * value from the stored provider on each call and forwards it to the static injectErrorHandler.
 * QuotationListPresenterFactory.get() calls injectErrorHandler directly after construction.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class QuotationListPresenterMembersInjector implements MembersInjector<QuotationListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public QuotationListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<QuotationListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new QuotationListPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(QuotationListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.QuotationListPresenter.mErrorHandler")
  public static void injectErrorHandler(QuotationListPresenter instance,
      RxErrorHandler errorHandler) {
    // No null check is made: a null handler is stored, a null instance throws
    // NullPointerException, and repeated calls overwrite the field.
    instance.errorHandler = errorHandler;
  }
}
