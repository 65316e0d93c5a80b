/*
 * Turns a RechargeModule and an AppComponent into RechargePresenter instances for the recharge
 * activity. The constructor runs initialize, which chains the app's repository manager into a
 * RechargeModel and then into a cached contract model and view. inject then makes presenters from
 * those and adds the app's RxJava error handler to each.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RechargeModel;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.mvp.presenter.RechargePresenterFactory;
import com.smart.dntz.mvp.presenter.RechargePresenterMembersInjector;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.activity.RechargeActivity_MembersInjector;

import app.contract.RechargeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.RechargeModelFactory;
import app.di.RechargeModule;
import modules.RechargeViewFactory;

import javax.inject.Provider;

/**
 * Wires a RechargeActivity from a RechargeModule and an AppComponent, injecting the presenter
 * through the base-class injector and the activity's own field.
 */
@DaggerGenerated
public final class RechargeComponent implements RechargeActivityComponent {
  /**
   * Retained so injectPresenter can read the error handler whenever a presenter is built.
   */
  private final AppComponent appComponent;

  private final RechargeComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Uncached, but read only through provideModelProvider, which caches its result, so there is one
   * RechargeModel per component.
   */
  private Provider<RechargeModel> modelProvider;

  /**
   * Provides the RechargeContract Model, the first presenter argument.
   */
  private Provider<RechargeContract.Model> provideModelProvider;

  /**
   * Cached view from the module, shared by all presenters of this component.
   */
  private Provider<RechargeContract.View2> provideViewProvider;

  /**
   * Private; Builder.build is its only caller, and it checks both inputs first.
   */
  private RechargeComponent(RechargeModule rechargeModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(rechargeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each factory is given the provider field set before it, so appManagerProvider and
   * modelProvider must be assigned first or a factory captures null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RechargeModule rechargeModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = RechargeModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(app.di.RechargePresenterFactory.create(rechargeModuleParam, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(RechargeViewFactory.create(rechargeModuleParam));
  }

  /**
   * createPresenter runs twice, giving the base-class field and the activity field two separate
   * presenters.
   */
  private RechargeActivity injectActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    RechargeActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Throws NullPointerException from checkNotNullFromComponent if the AppComponent has no error
   * handler.
   */
  private RechargePresenter injectPresenter(RechargePresenter instance) {
    RechargePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Declared after its callers, which Java permits; each call builds a new presenter over the
   * cached model and view.
   */
  private RechargePresenter createPresenter() {
    return injectPresenter(RechargePresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  public static final class Builder {
    private RechargeModule rechargeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rechargeModule(RechargeModule rechargeModule) {
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Throws IllegalStateException when a setter was skipped; otherwise returns the component
     * typed as RechargeActivityComponent.
     */
    public RechargeActivityComponent build() {
      Preconditions.checkBuilderRequirement(rechargeModule, RechargeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RechargeComponent(rechargeModule, appComponent);
    }
  }

  /**
   * Calls repositoryManager on every get and throws NullPointerException on a null result.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
