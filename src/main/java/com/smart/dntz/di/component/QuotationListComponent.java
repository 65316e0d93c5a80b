/*
 * Wires presenters for a QuoListFragment using a QuotationListModule and an AppComponent.
 * initialize turns the app's repository manager into a QuotationListModel and then into a cached
 * CommodityPriceContract model, with the view cached from the module. inject builds presenters
 * from these, and each presenter receives the app's RxJava error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenterFactory;
import com.smart.dntz.mvp.presenter.QuotationListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.QuoListFragment;
import com.smart.dntz.ui.fragment.QuoListFragmentMembersInjector;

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
public final class QuotationListComponent implements QuoListFragmentComponent {
  /**
   * Kept for the error handler, which injectPresenter fetches each time a presenter is created.
   */
  private final AppComponent appComponent;

  private final QuotationListComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Read only by the cached provideModelProvider, so one QuotationListModel is made per component.
   */
  private Provider<QuotationListModel> modelProvider;

  /**
   * Supplies the CommodityPriceContract Model, the presenter's first argument.
   */
  private Provider<CommodityPriceContract.Model> provideModelProvider;

  /**
   * Cached CommodityPriceContract view shared by every presenter built here.
   */
  private Provider<CommodityPriceContract.View2> provideViewProvider;

  /**
   * Private; only Builder.build calls it, after null and presence checks on both inputs.
   */
  private QuotationListComponent(QuotationListModule quotationListModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(quotationListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuoListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each call creates a fresh QuotationListPresenter but reuses the cached model and view.
   */
  private QuotationListPresenter createPresenter() {
    return injectPresenter(QuotationListPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * The model provider wraps appManagerProvider and the contract model wraps modelProvider, so
   * these fields must be set in this order or a factory would capture null.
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
   * Two presenters result, one for the base-class field and one for the fragment's own presenter
   * field, both over the same model and view.
   */
  private QuoListFragment injectFragment(QuoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuoListFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Throws NullPointerException through checkNotNullFromComponent when the AppComponent returns a
   * null error handler.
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
     * Throws IllegalStateException if either input is unset; otherwise returns the component as a
     * QuoListFragmentComponent.
     */
    public QuoListFragmentComponent build() {
      Preconditions.checkBuilderRequirement(quotationListModule, QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuotationListComponent(quotationListModule, appComponent);
    }
  }

  /**
   * Each get asks the AppComponent anew for its repository manager and rejects a null result with
   * NullPointerException.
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
