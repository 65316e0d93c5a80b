/*
 * Provides SplashActivity with SplashPresenter instances built on a SplashModule and an
 * AppComponent. The Builder requires both. The constructor keeps the AppComponent, and initialize
 * puts a repository-manager provider under the splashModel factory and DoubleCheck-wraps the
 * module's AccountInfoContract model and view providers. inject(activity) creates presenters from
 * the cached model and view, hands each the AppComponent's error handler, and stores them on the
 * activity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.SplashModel;
import com.smart.dntz.mvp.presenter.SplashPresenter;
import com.smart.dntz.mvp.presenter.SplashPresenterFactory;
import com.smart.dntz.mvp.presenter.SplashPresenter_MembersInjector;
import com.smart.dntz.ui.activity.SplashActivity;
import com.smart.dntz.ui.activity.SplashActivity_MembersInjector;

import app.contract.AccountInfoContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.SplashModelFactory;
import app.di.SplashModule;
import modules.SplashModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashComponent2 implements SplashComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SplashModel> splashModel;

  private Provider<AccountInfoContract.Model> provideModelProvider;

  private Provider<AccountInfoContract.View2> provideViewProvider;

  /**
   * Stored for presenter injection after construction; initialize reads the constructor argument
   * instead.
   */
  private final AppComponent appComponent;

  private final SplashComponent2 self = this;

  private SplashComponent2(SplashModule splashModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SplashModule splashModuleParam,
      final AppComponent appComponentParam) {
    // Must precede the splashModel factory, which is given this provider. The cached model
    // provider then depends on splashModel in turn.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.splashModel = SplashModelFactory.create(repositoryManagerProvider);
    // DoubleCheck caches it, so splashModel is created at most once.
    this.provideModelProvider = DoubleCheck.provider(app.di.SplashPresenterFactory.create(splashModuleParam, splashModel));
    // Cached per component.
    this.provideViewProvider = DoubleCheck.provider(SplashModule_ProvideViewFactory.create(splashModuleParam));
  }

  /**
   * Each presenter field is filled by its own providePresenter call, and both results rest on the
   * one cached model and view.
   */
  private SplashActivity injectActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    SplashActivity_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private SplashPresenter injectPresenter(SplashPresenter instance) {
    // rxErrorHandler is read from appComponent on each injection; a null triggers
    // NullPointerException.
    SplashPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private SplashPresenter providePresenter() {
    // The first call here builds the cached model and view, and later calls reuse them.
    return injectPresenter(SplashPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // Throws NullPointerException on null, before build is ever reached.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset module or AppComponent makes build throw IllegalStateException naming it. The
     * component is returned as SplashComponent.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponent2(splashModule, appComponent);
    }
  }

  /**
   * Gets the repository manager from the AppComponent on every call, uncached; null results throw
   * NullPointerException.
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
