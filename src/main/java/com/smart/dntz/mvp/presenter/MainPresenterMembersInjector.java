/*
 * Assigns an RxErrorHandler to a MainPresenter after it has been constructed. injectMembers
 * fetches the handler from the provider given at construction and hands it to the static
 * injectErrorHandler. MainPresenterFactory.get() also uses the static method directly.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.mvp.presenter.MainPresenter.mErrorHandler")
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    // A plain field write with no check: a null handler is kept, a null instance throws
    // NullPointerException, and the latest call wins.
    instance.errorHandler = errorHandler;
  }
}
