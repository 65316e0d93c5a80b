/*
 * Creates RechargePresenter objects for the dependency graph. get() takes a RechargeContract.Model
 * and a RechargeContract.View2 from providers, passes them to the constructor through newInstance,
 * and then sets the RxErrorHandler field with RechargePresenterMembersInjector.injectErrorHandler.
 * Providers are kept unresolved until get() asks them.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.RechargeContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  private final Provider<RechargeContract.Model> modelProvider;

  private final Provider<RechargeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RechargePresenterFactory(
      Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RechargePresenter get() {
    // Every get() call queries the providers anew, so sharing of model or view between presenters
    // depends on what the providers return.
    RechargePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    RechargePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static RechargePresenterFactory create(
      Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RechargePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static RechargePresenter newInstance(RechargeContract.Model model,
      RechargeContract.View2 view) {
    // Only the constructor runs; the caller must still set errorHandler, for example via
    // injectErrorHandler.
    return new RechargePresenter(model, view);
  }
}
