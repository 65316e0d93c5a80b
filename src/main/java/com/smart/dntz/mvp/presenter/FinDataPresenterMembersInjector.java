/*
 * Fills the errorHandler field of a FinDataPresenter that has already been constructed.
 * injectMembers takes a handler from the stored provider and passes it to the static
 * injectErrorHandler. FinDataPresenterFactory.get() calls that same static method directly, so
 * both paths set the field the same way.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinDataPresenterMembersInjector implements MembersInjector<FinDataPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FinDataPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FinDataPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.FinDataPresenter.mErrorHandler")
  public static void injectErrorHandler(FinDataPresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment with no null check: a null handler is stored as given, a null instance
    // throws NullPointerException, and a second call overwrites the earlier handler.
    instance.errorHandler = errorHandler;
  }
}
