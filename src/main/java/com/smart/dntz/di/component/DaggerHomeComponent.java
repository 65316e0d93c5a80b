/*
 * Provides HomeFragment with presenters. A Builder takes a HomeModule and an AppComponent. The
 * component chains providers from the AppComponent's repository manager to HomeModel to the
 * module's contract model, alongside the module's view. inject fills both of the fragment's
 * presenter fields from that chain. The contract model and view are created once per component
 * instance, while every presenter is assembled anew.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HomeModel;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.mvp.presenter.HomePresenterFactory;
import com.smart.dntz.mvp.presenter.HomePresenterMembersInjector;
import com.smart.dntz.ui.fragment.HomeFragment;
import com.smart.dntz.ui.fragment.HomeFragmentMembersInjector;
import app.contract.HomeContract2;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.HomeModel_Factory;
import javax.inject.Provider;
import app.di.HomeModule;
import modules.HomeViewFactory;

@DaggerGenerated
public final class DaggerHomeComponent implements HomeComponent {
  private final DaggerHomeComponent self = this;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HomeModel> modelProvider;

  /**
   * DoubleCheck caches the module's contract model, so all presenters built by this component
   * share one instance.
   */
  private Provider<HomeContract2.HomeModel2> contractModelProvider;

  private Provider<HomeContract2.HomeView> viewProvider;

  private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(homeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the contract model and view first, then the presenter. The error handler is added
   * afterwards by injectPresenter, so the presenter never reaches the fragment without it.
   */
  private HomePresenter buildPresenter() {
    return injectPresenter(HomePresenterFactory.newInstance(contractModelProvider.get(), viewProvider.get()));
  }

  private void initialize(final HomeModule homeModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = HomeModel_Factory.create(repositoryManagerProvider);
    // Written fully qualified because the presenter package's HomePresenterFactory is already
    // imported. This one comes from app.di and, given the module and modelProvider, yields the
    // contract model.
    this.contractModelProvider = DoubleCheck.provider(app.di.HomePresenterFactory.create(homeModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(HomeViewFactory.create(homeModuleParam));
  }

  /**
   * Each assignment calls buildPresenter separately, so the base-class field and the HomeFragment
   * field receive results of two factory calls over the same model and view.
   */
  private HomeFragment injectFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, buildPresenter());
    HomeFragmentMembersInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  private HomePresenter injectPresenter(HomePresenter instance) {
    HomePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private HomeModule homeModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever of HomeModule or AppComponent was not
     * supplied.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(homeModuleParam, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerHomeComponent(homeModuleParam, appComponentParam);
    }

    /**
     * Throws NullPointerException on null instead of recording it.
     */
    public Builder homeModule(HomeModule homeModuleParam) {
      this.homeModuleParam = Preconditions.checkNotNull(homeModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Every get() calls repositoryManager() on the AppComponent afresh and rejects a null result
   * with NullPointerException.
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
