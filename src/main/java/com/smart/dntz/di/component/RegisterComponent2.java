/*
 * Builds RegisterPresenter instances for RegisterActivity from a RegisterModule and an
 * AppComponent. The Builder insists on both. The constructor stores the AppComponent, and
 * initialize chains a repository-manager provider, the registerModel factory, and
 * DoubleCheck-cached LoginContract model and view providers supplied by the module.
 * inject(activity) constructs presenters from those cached values, adds the AppComponent's error
 * handler and assigns them to the activity. Construction goes only through builder(), as the
 * constructor is private.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RegisterModel;
import com.smart.dntz.mvp.presenter.RegisterPresenter;
import com.smart.dntz.mvp.presenter.RegisterPresenterFactory;
import com.smart.dntz.mvp.presenter.RegisterPresenter_MembersInjector;
import com.smart.dntz.ui.activity.RegisterActivity;
import com.smart.dntz.ui.activity.RegisterActivity_MembersInjector;

import app.contract.LoginContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.RegisterModelFactory;
import app.di.RegisterModule;
import modules.RegisterModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterComponent2 implements RegisterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RegisterModel> registerModel;

  private Provider<LoginContract.Model> provideModelProvider;

  private Provider<LoginContract.View2> provideViewProvider;

  /**
   * Held for injectPresenter, which runs after construction; initialize uses the parameter
   * instead.
   */
  private final AppComponent appComponent;

  private final RegisterComponent2 self = this;

  private RegisterComponent2(RegisterModule registerModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(registerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RegisterModule registerModuleParam, final AppComponent appComponentParam) {
    // Comes first so the registerModel factory on the next line gets a provider rather than null.
    // The wrappers below depend on registerModel and the module in the same way.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.registerModel = RegisterModelFactory.create(repositoryManagerProvider);
    // DoubleCheck makes it a single instance per component, which also limits registerModel to
    // one build.
    this.provideModelProvider = DoubleCheck.provider(app.di.RegisterPresenterFactory.create(registerModuleParam, registerModel));
    // Cached per component.
    this.provideViewProvider = DoubleCheck.provider(RegisterModule_ProvideViewFactory.create(registerModuleParam));
  }

  /**
   * Each of the two fields gets its own providePresenter result, and both are built on the same
   * cached model and view.
   */
  private RegisterActivity injectActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    RegisterActivity_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private RegisterPresenter injectPresenter(RegisterPresenter instance) {
    // rxErrorHandler is requested from appComponent on each injection and must not be null, or
    // NullPointerException is thrown.
    RegisterPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private RegisterPresenter providePresenter() {
    // Only the first call builds the cached model and view.
    return injectPresenter(RegisterPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      // A null module throws NullPointerException immediately.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, IllegalStateException names the missing class. The return
     * type is the RegisterComponent interface.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RegisterComponent2(registerModule, appComponent);
    }
  }

  /**
   * Returns the AppComponent's repository manager on each get, uncached, and throws
   * NullPointerException for a null result.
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
