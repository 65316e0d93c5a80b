/*
 * Builds WithdrawPresenter instances from a WithdrawContract.Model and a
 * WithdrawContract.WithdrawView, each resolved from its provider inside get(). Once the presenter
 * is constructed, get() assigns the RxErrorHandler through
 * WithdrawPresenterMembersInjector.injectErrorHandler. The static create() wraps the constructor,
 * which only stores the providers.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.WithdrawContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  private final Provider<WithdrawContract.Model> modelProvider;

  private final Provider<WithdrawContract.WithdrawView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WithdrawPresenterFactory(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.WithdrawView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // The handler is written after construction finishes, so WithdrawPresenter's constructor
    // cannot rely on errorHandler.
    WithdrawPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WithdrawPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static WithdrawPresenterFactory create(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.WithdrawView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WithdrawPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WithdrawPresenter newInstance(WithdrawContract.Model model,
      WithdrawContract.WithdrawView view) {
    // Performs no field injection; errorHandler stays unset until injectErrorHandler is called.
    return new WithdrawPresenter(model, view);
  }
}
