/*
 * Builds and injects the presenter for FastTradeFragment, exposed as FragmentThreeComponent. The
 * builder takes a FastTradeModule and an AppComponent. The constructor chains providers from
 * AppComponent's repository manager through FastTradeModel to the module's
 * CommodityListContract.Model and View2 bindings. On inject, a FastTradePresenter is constructed
 * from those bindings, given AppComponent's error handler, and assigned to the fragment. Model and
 * view are cached for the life of one component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FastTradeModel;
import com.smart.dntz.mvp.presenter.FastTradePresenter;
import com.smart.dntz.mvp.presenter.FastTradePresenterFactory;
import com.smart.dntz.mvp.presenter.FastTradePresenterMembersInjector;
import com.smart.dntz.ui.fragment.FastTradeFragment;
import com.smart.dntz.ui.fragment.FastTradeFragmentMembersInjector;
import app.contract.CommodityListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.FastTradeModule;
import di.FastTradeModuleModelFactory;
import di.FastTradeViewFactory;
import model.FastTradeModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FastTradeFragmentComponent implements FragmentThreeComponent {
  /**
   * Kept for injectPresenter, which asks it for the rxErrorHandler each time.
   */
  private final AppComponent appComponent;

  private final FastTradeFragmentComponent fastTradeFragmentComponent = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<FastTradeModel> fastTradeModelProvider;

  private Provider<CommodityListContract.Model> provideModelProvider;

  private Provider<CommodityListContract.View2> provideViewProvider;

  private FastTradeFragmentComponent(FastTradeModule fastTradeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(fastTradeModuleParam, appComponentParam);
  }

  public static FastTradeFragmentComponentBuilder builder() {
    return new FastTradeFragmentComponentBuilder();
  }

  /**
   * Assignment order follows dependencies: create captures the provider object present at call
   * time, so reordering could leave a factory holding null. DoubleCheck delays each module method
   * until the first get() and reuses its result.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FastTradeModule fastTradeModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new FastTradeAppManagerProvider(appComponentParam);
    this.fastTradeModelProvider = FastTradeModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(FastTradeModuleModelFactory
                .create(
                    fastTradeModuleParam, 
                            fastTradeModelProvider));
    this.provideViewProvider = DoubleCheck.provider(FastTradeViewFactory
                .create(fastTradeModuleParam));
  }

  @Override
  public void inject(FastTradeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Separate providePresenter calls give mPresenter and the fragment's own presenter field two
   * distinct FastTradePresenter objects.
   */
  private FastTradeFragment injectFragment(FastTradeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    FastTradeFragmentMembersInjector
        .injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FastTradePresenter providePresenter() {
    return injectPresenter(FastTradePresenterFactory
        .newInstance(provideModelProvider.get(),
                provideViewProvider.get()));
  }

  /**
   * Throws NullPointerException if AppComponent returns no error handler.
   */
  private FastTradePresenter injectPresenter(FastTradePresenter instance) {
    FastTradePresenterMembersInjector
        .injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Each get() calls AppComponent.repositoryManager() afresh and rejects a null result.
   */
  public static final class FastTradeAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public FastTradeAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class FastTradeFragmentComponentBuilder {
    private FastTradeModule fastTradeModule;

    private AppComponent appComponent;

    private FastTradeFragmentComponentBuilder() {
    }

    public FastTradeFragmentComponentBuilder fastTradeModule(FastTradeModule fastTradeModule) {
      this.fastTradeModule = Preconditions.checkNotNull(fastTradeModule);
      return this;
    }

    public FastTradeFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException is raised if either input was not set; each call yields a new
     * component typed as FragmentThreeComponent.
     */
    public FragmentThreeComponent build() {
      Preconditions.checkBuilderRequirement(fastTradeModule, FastTradeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FastTradeFragmentComponent(fastTradeModule, appComponent);
    }
  }
}
