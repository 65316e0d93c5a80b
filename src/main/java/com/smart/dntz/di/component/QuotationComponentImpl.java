/*
 * Sets up injection for QuotationFragment. The QuotationComponentBuilder takes a QuotationModule
 * and an AppComponent. The constructor saves the AppComponent and calls initialize, which wraps
 * two bindings in DoubleCheck. The first is a MarketChannelContract.Model made by
 * app.di.QuotationPresenterFactory from a QuotationModel provider over the AppComponent's
 * repository manager; the second is a MarketChannelContract.View2 from QuotationViewFactory.
 * inject then builds presenters over those cached values and hands each the AppComponent's
 * RxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.QuotationModel;
import com.smart.dntz.mvp.presenter.QuotationPresenter;
import com.smart.dntz.mvp.presenter.QuotationPresenterMembersInjector;
import com.smart.dntz.ui.fragment.QuotationFragment;
import com.smart.dntz.ui.fragment.QuotationFragmentMembersInjector;

import app.contract.MarketChannelContract;
import app.di.QuotationPresenterFactory;
import app.di.QuotationModule;
import app.di.QuotationViewFactory;
import app.di.model.QuotationModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QuotationComponentImpl implements QuotationComponent {
  private Provider<MarketChannelContract.View2> provideViewProvider;

  /**
   * Set once in initialize; DoubleCheck makes every presenter of this component share one model.
   */
  private Provider<MarketChannelContract.Model> provideModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuotationModel> quotationModelProvider;

  private final AppComponent appComponent;

  private final QuotationComponentImpl self = this;

  public static QuotationComponentBuilder builder() {
    return new QuotationComponentBuilder();
  }

  /**
   * The assignments resolve innermost first: repositoryManagerProvider, quotationModelProvider,
   * then provideModelProvider. Each factory takes the provider set just before it, so keep
   * this order if the expression is split.
   */
  private void initialize(
      final QuotationModule quotationModuleParam,
      final AppComponent appComponent) {

    // Here app.di.QuotationPresenterFactory yields the Model binding. The first get() runs it with
    // the QuotationModel provider, and later gets, including the second createPresenter call,
    // return the stored model.
    this.provideModelProvider =
        DoubleCheck.provider(
            QuotationPresenterFactory.create(
                quotationModuleParam,
                this.quotationModelProvider =
                    QuotationModelFactory.create(
                        this.repositoryManagerProvider =
                            new RepositoryManagerProvider(appComponent))));

    // Needs only the module, so its position after the model chain is not required; it is cached
    // like the model.
    this.provideViewProvider = DoubleCheck.provider(QuotationViewFactory.create(quotationModuleParam));
  }

  @Override
  public void inject(QuotationFragment instance) {
    injectQuotationFragment(instance);
  }

  /**
   * The mvp.presenter factory is named in full because the imported
   * app.di.QuotationPresenterFactory already owns the simple name in this file.
   */
  private QuotationPresenter createPresenter() {
    return injectQuotationPresenter(
        com.smart.dntz.mvp.presenter.QuotationPresenterFactory.newInstance(
            this.provideModelProvider.get(), this.provideViewProvider.get()));
  }

  /**
   * Each presenter field gets its own createPresenter result, and both share the cached model and
   * view.
   */
  private QuotationFragment injectQuotationFragment(QuotationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    QuotationFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * A null RxErrorHandler from the AppComponent ends injection with NullPointerException.
   */
  private QuotationPresenter injectQuotationPresenter(QuotationPresenter instance) {
    QuotationPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private QuotationComponentImpl(
      QuotationModule quotationModuleParam,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(quotationModuleParam, appComponent);
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: every get() calls repositoryManager() on the AppComponent and turns a null
      // result into NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class QuotationComponentBuilder {
    private QuotationModule quotationModule;

    private AppComponent appComponent;

    private QuotationComponentBuilder() {}

    /**
     * Null is refused immediately; calling again replaces the stored module.
     */
    public QuotationComponentBuilder quotationModule(QuotationModule quotationModule) {
      this.quotationModule = Preconditions.checkNotNull(quotationModule);
      return this;
    }

    public QuotationComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if quotationModule or appComponent was left unset; otherwise
     * constructs a new component with its own cached bindings.
     */
    public QuotationComponent build() {
      Preconditions.checkBuilderRequirement(quotationModule, QuotationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QuotationComponentImpl(quotationModule, appComponent);
    }
  }
}
