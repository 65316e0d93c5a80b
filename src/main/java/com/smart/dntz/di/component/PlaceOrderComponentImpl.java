/*
 * Injects a PlaceOrderDialog with presenters through the PlaceOrderDialogComponent interface. The
 * builder requires a PlaceOrderModule and an AppComponent. The constructor stores the AppComponent
 * before initialize sets up two DoubleCheck-cached bindings. The first is the
 * PlaceOrderContract.Model, built by ProvidePlaceOrderModelFactory over a PlaceOrderModel provider
 * given the AppComponent's repository manager; the second is the view from PlaceOrderViewFactory.
 * inject combines those cached values and the AppComponent's RxErrorHandler into presenters for
 * the dialog.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.PlaceOrderModel;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenterMembersInjector;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialogMembersInjector;

import app.contract.PlaceOrderContract;
import app.di.PlaceOrderModule;
import app.di.PlaceOrderViewFactory;
import di.ProvidePlaceOrderModelFactory;
import app.di.model.PlaceOrderModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceOrderComponentImpl implements PlaceOrderDialogComponent {
  private Provider<PlaceOrderContract.View2> provideViewProvider;

  /**
   * One cached model per component instance, set only inside initialize.
   */
  private Provider<PlaceOrderContract.Model> provideModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PlaceOrderModel> placeOrderModelProvider;

  private final AppComponent appComponent;

  private final PlaceOrderComponentImpl self = this;

  public static PlaceOrderComponentBuilder builder() {
    return new PlaceOrderComponentBuilder();
  }

  /**
   * The chain assigns repositoryManagerProvider first, placeOrderModelProvider second and
   * provideModelProvider last. Each factory consumes the provider assigned before it, so
   * splitting the chain must preserve that order.
   */
  private void initialize(
      final PlaceOrderModule placeOrderModuleParam,
      final AppComponent appComponent) {

    // For one component, the first provideModelProvider.get() runs ProvidePlaceOrderModelFactory
    // with the PlaceOrderModel provider. DoubleCheck keeps that value, so the second
    // createPresenter in injectPlaceOrderDialog receives the same model.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProvidePlaceOrderModelFactory.create(
                placeOrderModuleParam,
                this.placeOrderModelProvider =
                    PlaceOrderModelFactory.create(
                        this.repositoryManagerProvider =
                            new RepositoryManagerProvider(appComponent))));

    // Independent of the model chain: only the module is needed, and the resulting view is also
    // cached.
    this.provideViewProvider = DoubleCheck.provider(PlaceOrderViewFactory.create(placeOrderModuleParam));
  }

  @Override
  public void inject(PlaceOrderDialog instance) {
    injectPlaceOrderDialog(instance);
  }

  /**
   * Produces a presenter and passes it through injectPlaceOrderPresenter before returning, so
   * callers receive it with the error handler already set.
   */
  private PlaceOrderPresenter createPresenter() {
    return injectPlaceOrderPresenter(
        com.smart.dntz.mvp.presenter.PlaceOrderPresenterFactory.newInstance(
            this.provideModelProvider.get(), this.provideViewProvider.get()));
  }

  /**
   * Fills the presenter field handled by BaseActivity_MembersInjector and then the dialog's own
   * field, each through its own createPresenter call.
   */
  private PlaceOrderDialog injectPlaceOrderDialog(PlaceOrderDialog instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    PlaceOrderDialogMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * A null RxErrorHandler from the AppComponent raises NullPointerException here.
   */
  private PlaceOrderPresenter injectPlaceOrderPresenter(PlaceOrderPresenter instance) {
    PlaceOrderPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private PlaceOrderComponentImpl(
      PlaceOrderModule placeOrderModuleParam,
      AppComponent appComponent) {
    // Stored for presenter injection, which reads this field after construction.
    this.appComponent = appComponent;
    initialize(placeOrderModuleParam, appComponent);
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class PlaceOrderComponentBuilder {
    private PlaceOrderModule placeOrderModule;

    private AppComponent appComponent;

    private PlaceOrderComponentBuilder() {}

    /**
     * Null fails immediately with NullPointerException; a second call overwrites the first module.
     */
    public PlaceOrderComponentBuilder placeOrderModule(PlaceOrderModule placeOrderModule) {
      this.placeOrderModule = Preconditions.checkNotNull(placeOrderModule);
      return this;
    }

    public PlaceOrderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs throw IllegalStateException. Each successful call returns a new component
     * with its own cached model and view.
     */
    public PlaceOrderDialogComponent build() {
      Preconditions.checkBuilderRequirement(placeOrderModule, PlaceOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlaceOrderComponentImpl(placeOrderModule, appComponent);
    }
  }
}
