/*
 * Builds and injects the presenter for MinePendingOrderFragment. The builder collects a
 * MinePendingOrderModule and an AppComponent. The constructor chains providers from AppComponent's
 * repository manager through MinePendingOrderModel to the module's PendingOrderContract.Model and
 * View2 bindings. On inject, a MinePendingOrderPresenter is constructed from that model and view,
 * receives AppComponent's error handler, and is placed in the fragment. Both bindings are cached
 * per component instance, so fragments injected through one component share them.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MinePendingOrderModel;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenterFactory;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenterMembersInjector;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;
import com.smart.dntz.ui.fragment.MinePendingOrderFragmentMembersInjector;
import app.contract.PendingOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.MinePendingOrderModule;
import di.MinePendingOrderViewFactory;
import app.di.model.MinePendingOrderModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePendingOrderFragmentComponent implements MinePendingOrderComponent {
  /**
   * Read during every injection to obtain the rxErrorHandler.
   */
  private final AppComponent appComponent;

  private final MinePendingOrderFragmentComponent minePendingOrderFragmentComponent = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MinePendingOrderModel> minePendingOrderModelProvider;

  private Provider<PendingOrderContract.Model> provideModelProvider;

  private Provider<PendingOrderContract.View2> provideViewProvider;

  private MinePendingOrderFragmentComponent(MinePendingOrderModule minePendingOrderModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(minePendingOrderModuleParam, appComponentParam);
  }

  public static MinePendingOrderFragmentComponentBuilder builder() {
    return new MinePendingOrderFragmentComponentBuilder();
  }

  /**
   * Fields are filled in dependency order, since create stores the provider object held at that
   * moment and a reordered line would pass null. DoubleCheck runs each module method once, on the
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MinePendingOrderModule minePendingOrderModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new MinePendingOrderAppManagerProvider(appComponentParam);
    this.minePendingOrderModelProvider = MinePendingOrderModelFactory.create(appManagerProvider);
    // This fully qualified app.di.MinePendingOrderPresenterFactory supplies the
    // PendingOrderContract.Model binding. It is a different class from the imported
    // MinePendingOrderPresenterFactory that providePresenter uses to construct the presenter.
    this.provideModelProvider = DoubleCheck.provider(app.di.MinePendingOrderPresenterFactory
                .create(
                    minePendingOrderModuleParam, 
                            minePendingOrderModelProvider));
    this.provideViewProvider = DoubleCheck.provider(MinePendingOrderViewFactory
                .create(minePendingOrderModuleParam));
  }

  @Override
  public void inject(MinePendingOrderFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each field gets its own providePresenter call, so mPresenter and the fragment's presenter
   * field are different objects sharing the cached model and view.
   */
  private MinePendingOrderFragment injectFragment(MinePendingOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    MinePendingOrderFragmentMembersInjector
        .injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private MinePendingOrderPresenter providePresenter() {
    return injectPresenter(MinePendingOrderPresenterFactory
        .newInstance(provideModelProvider.get(),
                provideViewProvider.get()));
  }

  /**
   * A null error handler from AppComponent makes this throw NullPointerException.
   */
  private MinePendingOrderPresenter injectPresenter(MinePendingOrderPresenter instance) {
    MinePendingOrderPresenterMembersInjector
        .injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Provider view of AppComponent.repositoryManager(); it caches nothing and re-queries
   * AppComponent on every get(), rejecting null.
   */
  public static final class MinePendingOrderAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public MinePendingOrderAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class MinePendingOrderFragmentComponentBuilder {
    private MinePendingOrderModule minePendingOrderModule;

    private AppComponent appComponent;

    private MinePendingOrderFragmentComponentBuilder() {
    }

    public MinePendingOrderFragmentComponentBuilder minePendingOrderModule(
        MinePendingOrderModule minePendingOrderModule) {
      this.minePendingOrderModule = Preconditions.checkNotNull(minePendingOrderModule);
      return this;
    }

    public MinePendingOrderFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or AppComponent was never supplied; every call
     * creates an independent component.
     */
    public MinePendingOrderComponent build() {
      Preconditions.checkBuilderRequirement(minePendingOrderModule, MinePendingOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MinePendingOrderFragmentComponent(minePendingOrderModule, appComponent);
    }
  }
}
