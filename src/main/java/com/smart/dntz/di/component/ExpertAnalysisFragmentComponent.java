/*
 * Builds and injects the presenter for ExpertAnalysisFragment, exposed through the
 * FragmentOneComponent type. The builder gathers an ExpertAnalysisModule and an AppComponent. The
 * constructor links a provider chain from AppComponent's repository manager to ExpertAnalysisModel
 * and then to the module's ExpertAnalysisContract.Model and View2 bindings. On inject, an
 * ExpertAnalysisPresenter is constructed from that model and view, receives AppComponent's error
 * handler, and is stored in the fragment. The model and view are created once per component and
 * then reused.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenterFactory;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenterMembersInjector;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragmentMembersInjector;
import app.contract.ExpertAnalysisContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.ExpertAnalysisModule;
import di.ExpertAnalysisModuleModelFactory;
import di.ExpertAnalysisViewFactory;
import model.ExpertAnalysisModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertAnalysisFragmentComponent implements FragmentOneComponent {
  /**
   * Needed after construction because every presenter built here gets its rxErrorHandler from it.
   */
  private final AppComponent appComponent;

  private final ExpertAnalysisFragmentComponent expertAnalysisFragmentComponent = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<ExpertAnalysisModel> expertAnalysisModelProvider;

  private Provider<ExpertAnalysisContract.Model> provideModelProvider;

  private Provider<ExpertAnalysisContract.View2> provideViewProvider;

  private ExpertAnalysisFragmentComponent(ExpertAnalysisModule expertAnalysisModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(expertAnalysisModuleParam, appComponentParam);
  }

  public static ExpertAnalysisFragmentComponentBuilder builder() {
    return new ExpertAnalysisFragmentComponentBuilder();
  }

  /**
   * Each create call captures the provider currently in the field it is given, so the assignments
   * must stay in this order or a later factory would hold null. DoubleCheck postpones each module
   * method to the first get() and caches its result.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ExpertAnalysisModule expertAnalysisModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new ExpertAnalysisAppManagerProvider(appComponentParam);
    this.expertAnalysisModelProvider = ExpertAnalysisModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ExpertAnalysisModuleModelFactory
                .create(
                    expertAnalysisModuleParam, 
                            expertAnalysisModelProvider));
    this.provideViewProvider = DoubleCheck.provider(ExpertAnalysisViewFactory
                .create(expertAnalysisModuleParam));
  }

  @Override
  public void inject(ExpertAnalysisFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Calling providePresenter twice means BaseFragment's mPresenter and the fragment's presenter
   * field hold different presenter instances over the same model and view.
   */
  private ExpertAnalysisFragment injectFragment(ExpertAnalysisFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    ExpertAnalysisFragmentMembersInjector
        .injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ExpertAnalysisPresenter providePresenter() {
    return injectPresenter(ExpertAnalysisPresenterFactory
        .newInstance(provideModelProvider.get(),
                provideViewProvider.get()));
  }

  /**
   * The error handler is read from AppComponent on each call; a null result throws
   * NullPointerException.
   */
  private ExpertAnalysisPresenter injectPresenter(ExpertAnalysisPresenter instance) {
    ExpertAnalysisPresenterMembersInjector
        .injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider; it is not cached, so each get() calls
   * AppComponent again and rejects null.
   */
  public static final class ExpertAnalysisAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public ExpertAnalysisAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class ExpertAnalysisFragmentComponentBuilder {
    private ExpertAnalysisModule expertAnalysisModule;

    private AppComponent appComponent;

    private ExpertAnalysisFragmentComponentBuilder() {
    }

    public ExpertAnalysisFragmentComponentBuilder expertAnalysisModule(
        ExpertAnalysisModule expertAnalysisModule) {
      this.expertAnalysisModule = Preconditions.checkNotNull(expertAnalysisModule);
      return this;
    }

    public ExpertAnalysisFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or AppComponent is missing, and returns the
     * component typed as FragmentOneComponent.
     */
    public FragmentOneComponent build() {
      Preconditions.checkBuilderRequirement(expertAnalysisModule, ExpertAnalysisModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ExpertAnalysisFragmentComponent(expertAnalysisModule, appComponent);
    }
  }
}
