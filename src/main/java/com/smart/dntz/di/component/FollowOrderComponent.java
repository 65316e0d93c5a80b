/*
 * Connects FollowOrderFragment to FollowOrderPresenter instances through a chain of providers. The
 * Builder requires both a FollowOrderModule and an AppComponent. The constructor keeps the
 * AppComponent and calls initialize, which links a repository-manager provider, the model factory,
 * and cached model and view providers from the module. inject gives the fragment presenters built
 * from the cached model and view, each with the AppComponent's error handler. Only builder() can
 * create an instance, because the constructor is private.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FollowOrderModel;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;
import com.smart.dntz.mvp.presenter.FollowOrderPresenterFactory;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter_MembersInjector;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import com.smart.dntz.ui.fragment.FollowOrderFragmentMembersInjector;

import app.contract.FollowOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.FollowOrderModelFactory;
import app.di.FollowOrderModule;
import modules.FollowOrderModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderComponent implements PrimaryFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FollowOrderModel> followOrderModel;

  private Provider<FollowOrderContract.Model> provideModelProvider;

  private Provider<FollowOrderContract.View2> provideViewProvider;

  private final AppComponent appComponent;

  private final FollowOrderComponent self = this;

  private FollowOrderComponent(FollowOrderModule followOrderModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(followOrderModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FollowOrderModule followOrderModuleParam,
      final AppComponent appComponentParam) {
    // Assigned first because the model factory on the next line captures this provider object.
    // Each later assignment also uses providers already set above it, so reordering these lines
    // would hand a factory a null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.followOrderModel = FollowOrderModelFactory.create(repositoryManagerProvider);
    // Cached by DoubleCheck, so followOrderModel is produced only once.
    this.provideModelProvider = DoubleCheck.provider(app.di.FollowOrderPresenterFactory.create(followOrderModuleParam, followOrderModel));
    // Cached for the lifetime of this component.
    this.provideViewProvider = DoubleCheck.provider(FollowOrderModule_ProvideViewFactory.create(followOrderModuleParam));
  }

  /**
   * providePresenter runs once for each of the two fields, so each field gets its own newInstance
   * result. Both results share the same cached model and view.
   */
  private FollowOrderFragment injectFragment(FollowOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    FollowOrderFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private FollowOrderPresenter injectPresenter(FollowOrderPresenter instance) {
    // The error handler is looked up on appComponent each time a presenter is injected. If the
    // AppComponent returns null, checkNotNullFromComponent throws NullPointerException.
    FollowOrderPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private FollowOrderPresenter providePresenter() {
    // The first call here builds the cached model and view, and every later call reuses them.
    return injectPresenter(FollowOrderPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(FollowOrderFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private FollowOrderModule followOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder followOrderModule(FollowOrderModule followOrderModule) {
      // A null argument fails at once with NullPointerException, not later in build.
      this.followOrderModule = Preconditions.checkNotNull(followOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrimaryFragmentComponent build() {
      // Each unset requirement makes build throw IllegalStateException naming the missing class.
      // The result is typed as PrimaryFragmentComponent, so callers see only inject.
      Preconditions.checkBuilderRequirement(followOrderModule, FollowOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FollowOrderComponent(followOrderModule, appComponent);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get, without caching. A null
   * result throws NullPointerException.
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
