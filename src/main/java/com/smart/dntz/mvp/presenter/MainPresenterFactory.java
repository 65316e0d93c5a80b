/*
 * Creates MainPresenter objects for the dependency graph. get() resolves a MainContract.Model and
 * a MainContract.View2, constructs the presenter with newInstance, and then injects an
 * RxErrorHandler through MainPresenterMembersInjector.injectErrorHandler. The providers are held
 * unresolved until get() is called.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.MainContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MainPresenterFactory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    // Each call asks the providers again, so whether presenters share a model or view depends on
    // what the providers return.
    MainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static MainPresenter newInstance(MainContract.Model model, MainContract.View2 view) {
    // Performs no field injection; errorHandler stays unset until injectErrorHandler is applied.
    return new MainPresenter(model, view);
  }
}
