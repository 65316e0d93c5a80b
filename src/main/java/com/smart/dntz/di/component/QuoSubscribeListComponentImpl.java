/*
 * Injects QuoSubscribeListFragment with QuotationListPresenter instances.
 * QuoSubscribeListComponentBuilder requires a QuotationListModule and an AppComponent. The
 * constructor keeps the AppComponent and runs initialize, which builds a
 * CommodityPriceContract.Model binding from the AppComponent's repository manager,
 * QuotationListModelFactory and QuotationListProvideModelFactory, plus a view binding from
 * QuotationListViewFactory, both cached with DoubleCheck. inject then creates presenters from the
 * cached model and view and gives each the AppComponent's RxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.mvp.presenter.QuotationListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragment;
import com.smart.dntz.ui.fragment.QuoSubscribeListFragmentMembersInjector;

import app.contract.CommodityPriceContract;
import modules.QuotationListProvideModelFactory;
import app.di.QuotationListModule;
import app.di.QuotationListViewFactory;
import app.di.model.QuotationListModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QuoSubscribeListComponentImpl implements QuoSubscribeListComponent {
  /**
   * Cached per component, so the fragment's presenters all receive this one
   * CommodityPriceContract.View2.
   */
  private Provider<CommodityPriceContract.View2> provideViewProvider;

  private Provider<CommodityPriceContract.Model> provideModelProvider;

  /**
   * Adapter that asks the AppComponent each time; caching happens only in the DoubleCheck-wrapped
   * bindings above it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuotationListModel> quotationListModelProvider;

  private final AppComponent appComponent;

  private final QuoSubscribeListComponentImpl self = this;

  public static QuoSubscribeListComponentBuilder builder() {
    return new QuoSubscribeListComponentBuilder();
  }

  /**
   * The chain assigns repositoryManagerProvider first, then quotationListModelProvider, then
   * provideModelProvider. Each factory receives the provider assigned before it, so that
   * order must survive any rewrite.
   */
  private void initialize(
      final QuotationListModule quotationListModuleParam,
      final AppComponent appComponent) {

    // Each assignment expression evaluates to the provider it stores, which is how the inner
    // providers are saved in fields and passed outward in one statement. The first get() on the
    // outer provider runs the module factory once and caches the model.
    this.provideModelProvider =
        DoubleCheck.provider(
            QuotationListProvideModelFactory.create(
                quotationListModuleParam,
                this.quotationListModelProvider =
                    QuotationListModelFactory.create(
                        this.repositoryManagerProvider =
                            new RepositoryManagerProvider(appComponent))));

    this.provideViewProvider = DoubleCheck.provider(QuotationListViewFactory.create(quotationListModuleParam));
  }

  @Override
  public void inject(QuoSubscribeListFragment instance) {
    injectQuoSubscribeListFragment(instance);
  }

  /**
   * Two separate createPresenter calls supply the base-fragment field and the fragment's own
   * field. Both presenters wrap the same cached model and view.
   */
  private QuoSubscribeListFragment injectQuoSubscribeListFragment(QuoSubscribeListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuoSubscribeListFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Fails with NullPointerException if the AppComponent's rxErrorHandler() returns null.
   */
  private QuotationListPresenter injectQuotationListPresenter(QuotationListPresenter instance) {
    QuotationListPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Resolves the model, then the view, passes both to QuotationListPresenterFactory.newInstance,
   * and finishes with error-handler injection. It relies on initialize having set both providers.
   */
  private QuotationListPresenter createPresenter() {
    return injectQuotationListPresenter(
        com.smart.dntz.mvp.presenter.QuotationListPresenterFactory.newInstance(
            this.provideModelProvider.get(), this.provideViewProvider.get()));
  }

  private QuoSubscribeListComponentImpl(
      QuotationListModule quotationListModuleParam,
      AppComponent appComponent) {
    // Assigned for later use by injectQuotationListPresenter; initialize takes the AppComponent as
    // its own parameter.
    this.appComponent = appComponent;
    initialize(quotationListModuleParam, appComponent);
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

  public static final class QuoSubscribeListComponentBuilder {
    private QuotationListModule quotationListModule;

    private AppComponent appComponent;

    private QuoSubscribeListComponentBuilder() {}

    /**
     * Rejects null with NullPointerException at once; the last value given before build is the one
     * used.
     */
    public QuoSubscribeListComponentBuilder quotationListModule(
        QuotationListModule quotationListModule) {
      this.quotationListModule = Preconditions.checkNotNull(quotationListModule);
      return this;
    }

    public QuoSubscribeListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory: checkBuilderRequirement throws IllegalStateException for either
     * one that is still null.
     */
    public QuoSubscribeListComponent build() {
      Preconditions.checkBuilderRequirement(quotationListModule, QuotationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuoSubscribeListComponentImpl(quotationListModule, appComponent);
    }
  }
}
