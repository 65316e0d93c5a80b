/*
 * Produces InviteCodePresenter objects. get() takes an InviteCodeContract.InviteCodePresenter2
 * from modelProvider and an InviteCodeContract.InviteCodeView from viewProvider, and hands both to
 * the constructor through newInstance. It then sets the RxErrorHandler field with
 * InviteCodePresenterMembersInjector.injectErrorHandler. Nothing is resolved until get() is
 * called, since the constructor and create() only store the providers.
 */
package com.smart.dntz.mvp.presenter;

import javax.inject.Provider;

import app.contract.InviteCodeContract;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class InviteCodePresenterFactory implements Factory<InviteCodePresenter> {
  /**
   * Supplies the first constructor argument, typed InviteCodeContract.InviteCodePresenter2, which
   * newInstance receives as its model parameter.
   */
  private final Provider<InviteCodeContract.InviteCodePresenter2> modelProvider;

  private final Provider<InviteCodeContract.InviteCodeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InviteCodePresenterFactory(
      Provider<InviteCodeContract.InviteCodePresenter2> modelProvider,
      Provider<InviteCodeContract.InviteCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public InviteCodePresenter get() {
    // The constructor runs before the error handler is set, so the handler is unavailable to any
    // code the constructor executes.
    InviteCodePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    InviteCodePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static InviteCodePresenterFactory create(
      Provider<InviteCodeContract.InviteCodePresenter2> modelProvider,
      Provider<InviteCodeContract.InviteCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new InviteCodePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static InviteCodePresenter newInstance(InviteCodeContract.InviteCodePresenter2 model,
      InviteCodeContract.InviteCodeView view) {
    return new InviteCodePresenter(model, view);
  }
}
