/*
 * Builds and injects the presenter for DailyProfitFragment. The builder collects a
 * DailyProfitModule and an AppComponent. The constructor turns them into a chain of providers: the
 * repository manager from AppComponent, then DailyProfitModel, then the module's
 * DailyProfitContract.Model and View2 bindings. On inject, a DailyProfitPresenter is built from
 * that model and view, given the AppComponent's error handler, and stored in the fragment. The
 * model and view are cached, so every fragment injected through one component instance shares
 * them.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DailyProfitModel;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.mvp.presenter.DailyProfitPresenterFactory;
import com.smart.dntz.mvp.presenter.DailyProfitPresenterMembersInjector;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.DailyProfitFragmentMembersInjector;
import app.contract.DailyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.DailyProfitModule;
import di.DailyProfitModuleModelFactory;
import di.DailyProfitViewFactory;
import model.DailyProfitModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyProfitFragmentComponent implements DailyProfitComponent {
  /**
   * Kept after construction because injectPresenter reads rxErrorHandler from it on every
   * injection.
   */
  private final AppComponent appComponent;

  private final DailyProfitFragmentComponent dailyProfitFragmentComponent = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<DailyProfitModel> dailyProfitModelProvider;

  private Provider<DailyProfitContract.Model> provideModelProvider;

  private Provider<DailyProfitContract.View2> provideViewProvider;

  private DailyProfitFragmentComponent(DailyProfitModule dailyProfitModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(dailyProfitModuleParam, appComponentParam);
  }

  public static DailyProfitFragmentComponentBuilder builder() {
    return new DailyProfitFragmentComponentBuilder();
  }

  /**
   * Providers are assigned in dependency order, since each create call captures the provider
   * object held at that moment. Moving a line above the one that sets its input would capture
   * null. DoubleCheck defers the module's model and view calls until the first get(), then returns
   * that same object for the life of this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DailyProfitModule dailyProfitModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new DailyProfitAppManagerProvider(appComponentParam);
    this.dailyProfitModelProvider = DailyProfitModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(DailyProfitModuleModelFactory
                .create(
                    dailyProfitModuleParam, 
                            dailyProfitModelProvider));
    this.provideViewProvider = DoubleCheck.provider(DailyProfitViewFactory
                .create(dailyProfitModuleParam));
  }

  @Override
  public void inject(DailyProfitFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * providePresenter is called once per field, so BaseFragment's mPresenter and the fragment's own
   * presenter field receive two separate presenter objects built over the same cached model and
   * view.
   */
  private DailyProfitFragment injectFragment(DailyProfitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    DailyProfitFragmentMembersInjector
        .injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DailyProfitPresenter providePresenter() {
    return injectPresenter(DailyProfitPresenterFactory
        .newInstance(provideModelProvider.get(),
                provideViewProvider.get()));
  }

  /**
   * checkNotNullFromComponent throws NullPointerException if AppComponent returns a null error
   * handler, so injection fails rather than leaving the field empty.
   */
  private DailyProfitPresenter injectPresenter(DailyProfitPresenter instance) {
    DailyProfitPresenterMembersInjector
        .injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; nothing is cached here, so each get()
   * asks AppComponent again and fails with NullPointerException on null.
   */
  public static final class DailyProfitAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public DailyProfitAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class DailyProfitFragmentComponentBuilder {
    private DailyProfitModule dailyProfitModule;

    private AppComponent appComponent;

    private DailyProfitFragmentComponentBuilder() {
    }

    public DailyProfitFragmentComponentBuilder dailyProfitModule(
        DailyProfitModule dailyProfitModule) {
      this.dailyProfitModule = Preconditions.checkNotNull(dailyProfitModule);
      return this;
    }

    public DailyProfitFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set; the setters already reject null,
     * and each build() returns a new component with its own caches.
     */
    public DailyProfitComponent build() {
      Preconditions.checkBuilderRequirement(dailyProfitModule, DailyProfitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DailyProfitFragmentComponent(dailyProfitModule, appComponent);
    }
  }
}
