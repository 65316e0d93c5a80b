/*
 * Writes an RxErrorHandler into an InviteCodePresenter that has already been constructed.
 * injectMembers draws the handler from the stored provider on every call and forwards it to the
 * static injectErrorHandler. InviteCodePresenterFactory.get() calls the static method directly.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class InviteCodePresenterMembersInjector implements MembersInjector<InviteCodePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InviteCodePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<InviteCodePresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new InviteCodePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(InviteCodePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.InviteCodePresenter.mErrorHandler")
  public static void injectErrorHandler(InviteCodePresenter instance, RxErrorHandler errorHandler) {
    // No null check is made: a null handler is stored, a null instance throws
    // NullPointerException, and repeat calls replace the field.
    instance.errorHandler = errorHandler;
  }
}
