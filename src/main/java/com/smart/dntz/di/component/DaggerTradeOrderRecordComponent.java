/*
 * Builds presenters for TradeOrderRecordFragment out of a TradeOrderRecordModule and an
 * AppComponent. A provider chain links the repository manager, TradeOrderRecordModel, and the
 * module's contract model, with the module's view beside it. The contract model and view are
 * cached once per component instance. Each inject call makes fresh presenters over those shared
 * objects and gives each the AppComponent's error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenterFactory;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenterMembersInjector;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragmentMembersInjector;
import app.contract.TradeRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.TradeOrderRecordModelFactory;
import javax.inject.Provider;
import app.di.TradeOrderRecordModule;
import modules.TradeOrderRecordModuleModelFactory;
import app.di.TradeOrderRecordViewFactory;

@DaggerGenerated
public final class DaggerTradeOrderRecordComponent implements ChartComponent {
  private final DaggerTradeOrderRecordComponent self = this;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TradeOrderRecordModel> modelProvider;

  /**
   * DoubleCheck ensures the module creates this contract model at most once per component
   * instance.
   */
  private Provider<TradeRecordContract.Model> contractModelProvider;

  private Provider<TradeRecordContract.View2> viewProvider;

  /**
   * Reachable only through Builder.build(), which guarantees both arguments are non-null and
   * present.
   */
  private DaggerTradeOrderRecordComponent(TradeOrderRecordModule tradeOrderRecordModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(tradeOrderRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Links providers without resolving them. Each one is passed to the next factory, so reordering
   * these lines would hand a null provider onward.
   */
  private void initialize(
      TradeOrderRecordModule tradeOrderRecordModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = TradeOrderRecordModelFactory.create(repositoryManagerProvider);
    this.contractModelProvider = DoubleCheck.provider(TradeOrderRecordModuleModelFactory.create(tradeOrderRecordModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(TradeOrderRecordViewFactory.create(tradeOrderRecordModuleParam));
  }

  /**
   * Calls buildPresenter twice, once per field. The two presenters come from separate factory
   * calls but share the cached contract model and view.
   */
  private TradeOrderRecordFragment injectFragment(TradeOrderRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, buildPresenter());
    TradeOrderRecordFragmentMembersInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  private TradeOrderRecordPresenter injectPresenter(TradeOrderRecordPresenter instance) {
    // The error handler is null-checked on every presenter build; a null return from the
    // AppComponent throws NullPointerException here.
    TradeOrderRecordPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Fetches the cached contract model and view, creates the presenter, and returns it only after
   * its error handler is set.
   */
  private TradeOrderRecordPresenter buildPresenter() {
    return injectPresenter(TradeOrderRecordPresenterFactory.newInstance(contractModelProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(TradeOrderRecordFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private TradeOrderRecordModule tradeOrderRecordModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    /**
     * Checks both inputs and throws IllegalStateException naming the first one missing, module
     * before AppComponent.
     */
    public ChartComponent build() {
      Preconditions.checkBuilderRequirement(tradeOrderRecordModuleParam, TradeOrderRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerTradeOrderRecordComponent(tradeOrderRecordModuleParam, appComponentParam);
    }

    /**
     * Null is rejected immediately with NullPointerException; a later call replaces the stored
     * module.
     */
    public Builder tradeOrderRecordModule(TradeOrderRecordModule tradeOrderRecordModuleParam) {
      this.tradeOrderRecordModuleParam = Preconditions.checkNotNull(tradeOrderRecordModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Each get() asks the AppComponent for its repository manager again, with a null check.
   */
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponentParam;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    }
  }
}
