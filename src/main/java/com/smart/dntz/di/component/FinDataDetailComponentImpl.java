/*
 * Connects FinDataDetailActivity to a FinDataDetailPresenter. The builder requires a
 * FinDataDetailModule and an AppComponent. Construction stores the AppComponent and has initialize
 * build the provider graph, which inject later uses to create and place presenters. The
 * DataDetailContract.Model comes from the AppComponent's repository manager, passed through
 * FinDataDetailModelFactory and ProvideFinDataDetailModelFactory, and the view comes from
 * FinDataDetailViewFactory. Both sit behind DoubleCheck, so one component instance reuses them.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataDetailModel;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenterMembersInjector;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.activity.FinDataDetailActivity_MembersInjector;

import app.contract.DataDetailContract;
import app.di.FinDataDetailModule;
import app.di.FinDataDetailViewFactory;
import di.ProvideFinDataDetailModelFactory;
import app.di.model.FinDataDetailModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataDetailComponentImpl implements FinDataDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FinDataDetailModel> finDataDetailModelProvider;

  /**
   * Set once in initialize. Because of DoubleCheck, repeated presenter creation reads one shared
   * model rather than building a new one.
   */
  private Provider<DataDetailContract.Model> provideModelProvider;

  private Provider<DataDetailContract.View2> provideViewProvider;

  private final AppComponent appComponent;

  private final FinDataDetailComponentImpl self = this;

  public static FinDataDetailComponentBuilder builder() {
    return new FinDataDetailComponentBuilder();
  }

  /**
   * Evaluated inside out: repositoryManagerProvider, then finDataDetailModelProvider, then
   * provideModelProvider. Each factory takes the provider assigned just before it, so
   * preserve this order if the expression is split.
   */
  private void initialize(
      final FinDataDetailModule finDataDetailModuleParam,
      final AppComponent appComponent) {

    // The first get() on this provider runs ProvideFinDataDetailModelFactory with the model
    // provider built from the repository adapter. Later gets return the stored model without
    // running the chain again.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProvideFinDataDetailModelFactory.create(
                finDataDetailModuleParam,
                this.finDataDetailModelProvider =
                    FinDataDetailModelFactory.create(
                        this.repositoryManagerProvider =
                            new RepositoryManagerProvider(appComponent))));

    // Needs nothing from the model chain; the DataDetailContract.View2 is created on first get()
    // and reused afterwards.
    this.provideViewProvider = DoubleCheck.provider(FinDataDetailViewFactory.create(finDataDetailModuleParam));
  }

  @Override
  public void inject(FinDataDetailActivity instance) {
    injectFinDataDetailActivity(instance);
  }

  /**
   * Fills the activity's base presenter field, then its own presenter field, each from a separate
   * createPresenter call over the cached model and view.
   */
  private FinDataDetailActivity injectFinDataDetailActivity(FinDataDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    FinDataDetailActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The error handler comes from the AppComponent field; a null result triggers
   * NullPointerException via checkNotNullFromComponent.
   */
  private FinDataDetailPresenter injectFinDataDetailPresenter(FinDataDetailPresenter instance) {
    FinDataDetailPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Declared after its callers, which is fine in Java. It needs initialize to have run, which the
   * constructor guarantees.
   */
  private FinDataDetailPresenter createPresenter() {
    return injectFinDataDetailPresenter(
        com.smart.dntz.mvp.presenter.FinDataDetailPresenterFactory.newInstance(
            this.provideModelProvider.get(), this.provideViewProvider.get()));
  }

  private FinDataDetailComponentImpl(
      FinDataDetailModule finDataDetailModuleParam,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(finDataDetailModuleParam, appComponent);
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Delegates to the AppComponent on every call and reports a null repository manager as
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class FinDataDetailComponentBuilder {
    private FinDataDetailModule finDataDetailModule;

    private AppComponent appComponent;

    private FinDataDetailComponentBuilder() {}

    /**
     * Null is rejected here with NullPointerException rather than at build time.
     */
    public FinDataDetailComponentBuilder finDataDetailModule(
        FinDataDetailModule finDataDetailModule) {
      this.finDataDetailModule = Preconditions.checkNotNull(finDataDetailModule);
      return this;
    }

    public FinDataDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction, so a component never exists with a
     * missing module or AppComponent.
     */
    public FinDataDetailComponent build() {
      Preconditions.checkBuilderRequirement(finDataDetailModule, FinDataDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinDataDetailComponentImpl(finDataDetailModule, appComponent);
    }
  }
}
