/*
 * Assigns an RxErrorHandler to an existing WithdrawPresenter. injectMembers takes a handler from
 * the provider given at construction and forwards it to the static injectErrorHandler.
 * WithdrawPresenterFactory.get() uses the same static method right after building each presenter.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WithdrawPresenterMembersInjector implements MembersInjector<WithdrawPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WithdrawPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<WithdrawPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new WithdrawPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.WithdrawPresenter.mErrorHandler")
  public static void injectErrorHandler(WithdrawPresenter instance, RxErrorHandler errorHandler) {
    // No null check is made: a null handler is stored, a null instance throws
    // NullPointerException, and a later call replaces the earlier handler.
    instance.errorHandler = errorHandler;
  }
}
