/*
 * Builds a FinDataPresenter whenever the dependency graph asks for one. get() pulls a
 * FinDataContract.Model and a FinDataContract.View2 from their providers and passes them to the
 * constructor through newInstance. It then assigns an RxErrorHandler into the new object with
 * FinDataPresenterMembersInjector.injectErrorHandler. The three providers are only stored by the
 * constructor and create(), and are not resolved until get() runs.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.FinDataContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class FinDataPresenterFactory implements Factory<FinDataPresenter> {
  private final Provider<FinDataContract.Model> modelProvider;

  private final Provider<FinDataContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinDataPresenterFactory(
      Provider<FinDataContract.Model> modelProvider,
      Provider<FinDataContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinDataPresenter get() {
    // The constructor finishes before the handler is assigned, so code inside FinDataPresenter's
    // constructor cannot use errorHandler yet.
    FinDataPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    FinDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static FinDataPresenterFactory create(
      Provider<FinDataContract.Model> modelProvider,
      Provider<FinDataContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FinDataPresenter newInstance(FinDataContract.Model model,
      FinDataContract.View2 view) {
    return new FinDataPresenter(model, view);
  }
}
