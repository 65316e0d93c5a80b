/*
 * Wires a QuotationSubFragment using the same QuotationListModule bindings as the quotation list,
 * plus a PollingHoldPositionTask. initialize chains the repository manager into the model and then
 * into the cached CommodityPriceContract model and view. inject then supplies presenters and a
 * task built from the AppComponent's repository manager and error handler. Every presenter also
 * gets that error handler before the fragment receives it.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenterFactory;
import com.smart.dntz.mvp.presenter.QuotationListPresenterMembersInjector;
import com.smart.dntz.task.PollingHoldPositionTask;
import com.smart.dntz.task.TradeTaskProvider;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragmentMembersInjector;

import app.contract.CommodityPriceContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.QuotationListModelFactory;
import app.di.QuotationListModule;
import modules.QuotationListProvideModelFactory;
import app.di.QuotationListViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationSubComponent implements QuotationSubFragmentComponent {
  /**
   * Read after construction by both injectPresenter and createTaskManager.
   */
  private final AppComponent appComponent;

  private final QuotationSubComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Only provideModelProvider reads it, and that cache allows one model per component.
   */
  private Provider<QuotationListModel> modelProvider;

  /**
   * Provides the CommodityPriceContract Model, the presenter's first argument.
   */
  private Provider<CommodityPriceContract.Model> provideModelProvider;

  /**
   * Cached, so all presenters from this component share the view.
   */
  private Provider<CommodityPriceContract.View2> provideViewProvider;

  /**
   * Private; Builder.build calls it once both inputs have passed its checks.
   */
  private QuotationSubComponent(QuotationListModule quotationListModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(quotationListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuotationSubFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Makes a fresh presenter per call, sharing the cached model and view with any others from this
   * component.
   */
  private QuotationListPresenter createPresenter() {
    return injectPresenter(QuotationListPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Set in dependency order, because each factory captures the provider field assigned before it
   * and reordering would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final QuotationListModule quotationListModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = QuotationListModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(QuotationListProvideModelFactory.create(quotationListModuleParam, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(QuotationListViewFactory.create(quotationListModuleParam));
  }

  /**
   * Three objects are made per inject: two presenters for the base-class and fragment fields, then
   * a new task for the price refresher.
   */
  private QuotationSubFragment injectFragment(QuotationSubFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuotationSubFragmentMembersInjector.injectQuotationListPresenter(instance, createPresenter());
    QuotationSubFragmentMembersInjector.injectPriceRefresher(instance, createTaskManager());
    return instance;
  }

  /**
   * Bypasses AppManagerProvider and asks the AppComponent directly. A new task is created on every
   * call, and a null repository manager or error handler throws NullPointerException.
   */
  private PollingHoldPositionTask createTaskManager() {
    return TradeTaskProvider.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()), Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
  }

  /**
   * Adds the error handler, and throws NullPointerException if the AppComponent returns null.
   */
  private QuotationListPresenter injectPresenter(QuotationListPresenter instance) {
    QuotationListPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private QuotationListModule quotationListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder quotationListModule(QuotationListModule quotationListModule) {
      this.quotationListModule = Preconditions.checkNotNull(quotationListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Throws IllegalStateException if the module or AppComponent was not set; otherwise returns
     * the component as a QuotationSubFragmentComponent.
     */
    public QuotationSubFragmentComponent build() {
      Preconditions.checkBuilderRequirement(quotationListModule, QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuotationSubComponent(quotationListModule, appComponent);
    }
  }

  /**
   * Looks up the repository manager on each get, and a null result throws NullPointerException.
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
