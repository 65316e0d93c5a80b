/*
 * Turns a FinancialDataDetailModule and an AppComponent into presenters for the detail activity.
 * initialize chains the app's repository manager into the detail model and then into the cached
 * contract model, while the cached view comes straight from the module. Each presenter built from
 * these receives the app's RxJava error handler. The private constructor and the Builder together
 * ensure all providers exist before inject can run.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenter;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenterFactory;
import com.smart.dntz.mvp.presenter.FinancialDataDetailPresenterMembersInjector;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity_MembersInjector;

import app.contract.FinancialDataDetailContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.FinancialDataDetailModelFactory;
import app.di.FinancialDataDetailModule;
import app.di.FinancialDataDetailViewFactory;

import javax.inject.Provider;

/**
 * Wires a FinancialDataDetailActivity from a FinancialDataDetailModule and an AppComponent. Unlike
 * the fragment components, the base-class injection here goes through the activity injector.
 */
@DaggerGenerated
public final class FinancialDataDetailComponent implements FinancialDataDetailActivityComponent {
  /**
   * Kept after construction because injectPresenter asks it for the error handler each time a
   * presenter is made.
   */
  private final AppComponent appComponent;

  private final FinancialDataDetailComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Uncached, but reached only through provideModelProvider, so two inject calls on one component
   * still build a single detail model.
   */
  private Provider<FinancialDataDetailModel> modelProvider;

  /**
   * Holds the contract Model, passed first to the presenter factory.
   */
  private Provider<FinancialDataDetailContract.Model> provideModelProvider;

  /**
   * DoubleCheck caches the first view from the module, so all presenters of this component share
   * it.
   */
  private Provider<FinancialDataDetailContract.View2> provideViewProvider;

  /**
   * Reachable only from Builder.build, after both arguments have passed the builder's null checks.
   */
  private FinancialDataDetailComponent(
      FinancialDataDetailModule financialDataDetailModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(financialDataDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FinancialDataDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Pairs the cached model and view in a fresh presenter, then adds the error handler through
   * injectPresenter.
   */
  private FinancialDataDetailPresenter createPresenter() {
    return injectPresenter(FinancialDataDetailPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider object it
   * is given; swapping lines would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FinancialDataDetailModule financialDataDetailModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = FinancialDataDetailModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(app.di.FinancialDataDetailPresenterFactory.create(financialDataDetailModuleParam, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(FinancialDataDetailViewFactory.create(financialDataDetailModuleParam));
  }

  /**
   * Two separate createPresenter calls feed the base-class setter and the activity's own presenter field.
   */
  private FinancialDataDetailActivity injectActivity(FinancialDataDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    FinancialDataDetailActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Fails with NullPointerException from checkNotNullFromComponent if the AppComponent yields no
   * error handler.
   */
  private FinancialDataDetailPresenter injectPresenter(FinancialDataDetailPresenter instance) {
    FinancialDataDetailPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private FinancialDataDetailModule financialDataDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here rather than later in build.
     */
    public Builder financialDataDetailModule(
        FinancialDataDetailModule financialDataDetailModule) {
      this.financialDataDetailModule = Preconditions.checkNotNull(financialDataDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Throws IllegalStateException if the module or the AppComponent was never set; the result is
     * typed as FinancialDataDetailActivityComponent.
     */
    public FinancialDataDetailActivityComponent build() {
      Preconditions.checkBuilderRequirement(financialDataDetailModule, FinancialDataDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinancialDataDetailComponent(financialDataDetailModule, appComponent);
    }
  }

  /**
   * Defers repositoryManager to each get call, which only the model factory makes; a null result
   * throws NullPointerException.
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
