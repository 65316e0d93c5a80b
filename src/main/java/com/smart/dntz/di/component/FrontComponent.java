/*
 * Injects FrontFragment with two presenters: a FrontPresenter on the SwitchContract model and
 * view, and a HomePresenter on the HomeContract2 ones. The Builder needs a FrontModule, a
 * HomeModule and an AppComponent. initialize then builds one repository-manager provider shared by
 * both model factories and wraps each module's model and view providers in DoubleCheck. inject
 * fills the fragment's two front-presenter fields and its home-presenter field, and each presenter
 * receives the AppComponent's error handler. The two chains share only the repository-manager
 * provider and the AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FrontModel;
import com.smart.dntz.mvp.model.HomeModel;
import com.smart.dntz.mvp.presenter.FrontPresenter;
import com.smart.dntz.mvp.presenter.FrontPresenterFactory;
import com.smart.dntz.mvp.presenter.FrontPresenter_MembersInjector;
import com.smart.dntz.mvp.presenter.HomePresenter;
import com.smart.dntz.mvp.presenter.HomePresenterFactory;
import com.smart.dntz.mvp.presenter.HomePresenterMembersInjector;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.FrontFragmentMembersInjector;

import app.contract.SwitchContract;
import app.contract.HomeContract2;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.FrontModelFactory;
import app.di.model.HomeModel_Factory;
import app.di.FrontModule;
import modules.FrontModule_ProvideModelFactory;
import modules.FrontModule_ProvideViewFactory;
import app.di.HomeModule;
import modules.HomeViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FrontComponent implements FrontFragmentComponent {
  /**
   * One instance serves both frontModel and homeModel.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FrontModel> frontModel;

  private Provider<SwitchContract.Model> provideFrontModelProvider;

  private Provider<SwitchContract.View2> provideFrontViewProvider;

  private Provider<HomeModel> homeModel;

  private Provider<HomeContract2.HomeModel2> provideHomeModelProvider;

  private Provider<HomeContract2.HomeView> provideHomeViewProvider;

  private final AppComponent appComponent;

  private final FrontComponent self = this;

  private FrontComponent(FrontModule frontModuleParam, HomeModule homeModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(frontModuleParam, homeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FrontModule frontModuleParam, final HomeModule homeModuleParam,
      final AppComponent appComponentParam) {
    // Must be set before either model factory below, since both capture this provider. The front
    // chain and the home chain then each follow model-then-wrapper order.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.frontModel = FrontModelFactory.create(repositoryManagerProvider);
    // DoubleCheck keeps it to one instance per component.
    this.provideFrontModelProvider = DoubleCheck.provider(FrontModule_ProvideModelFactory.create(frontModuleParam, frontModel));
    // One per component.
    this.provideFrontViewProvider = DoubleCheck.provider(FrontModule_ProvideViewFactory.create(frontModuleParam));
    // The home chain starts here and shares nothing with the front providers except the
    // repository-manager provider.
    this.homeModel = HomeModel_Factory.create(repositoryManagerProvider);
    // Cached so homeModel is built at most once.
    this.provideHomeModelProvider = DoubleCheck.provider(app.di.HomePresenterFactory.create(homeModuleParam, homeModel));
    // Cached per component.
    this.provideHomeViewProvider = DoubleCheck.provider(HomeViewFactory.create(homeModuleParam));
  }

  /**
   * The base mPresenter and the fragment's presenter field come from two separate
   * provideFrontPresenter calls, both drawing on the same cached front model and view. The home
   * presenter is injected last and shares nothing with them but the source of its error handler.
   */
  private FrontFragment injectFragment(FrontFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, provideFrontPresenter());
    FrontFragmentMembersInjector.injectPresenter(instance, provideFrontPresenter());
    FrontFragmentMembersInjector.injectHomePresenter(instance, provideHomePresenter());
    return instance;
  }

  private FrontPresenter injectFrontPresenter(FrontPresenter instance) {
    // Looks up rxErrorHandler on the stored appComponent during each injection. A null from the
    // AppComponent throws NullPointerException.
    FrontPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private FrontPresenter provideFrontPresenter() {
    // Only the first call builds the cached front model and view; later calls reuse them.
    return injectFrontPresenter(FrontPresenterFactory.newInstance(provideFrontModelProvider.get(), provideFrontViewProvider.get()));
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private HomePresenter provideHomePresenter() {
    // Follows the same pattern as the front presenter, using the cached home model and view.
    return injectHomePresenter(HomePresenterFactory.newInstance(provideHomeModelProvider.get(), provideHomeViewProvider.get()));
  }

  @Override
  public void inject(FrontFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private FrontModule frontModule;

    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder frontModule(FrontModule frontModule) {
      // A null module fails here with NullPointerException.
      this.frontModule = Preconditions.checkNotNull(frontModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The three requirements are checked in order, so if several are missing, the
     * IllegalStateException names the first one: FrontModule before HomeModule before
     * AppComponent.
     */
    public FrontFragmentComponent build() {
      Preconditions.checkBuilderRequirement(frontModule, FrontModule.class);
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FrontComponent(frontModule, homeModule, appComponent);
    }
  }

  /**
   * Asks the AppComponent anew on each get, with no caching, and throws NullPointerException if it
   * returns null.
   */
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
}
