/*
 * Equips SettingsActivity with SettingsPresenter instances made from a SettingsModule and an
 * AppComponent. After the Builder confirms both were set, the constructor saves the AppComponent.
 * initialize then links a repository-manager provider to the settingsModel factory and caches the
 * module's ActivityContract model and view providers with DoubleCheck. inject(activity) builds
 * presenters on the cached model and view, gives each the AppComponent's error handler, and sets
 * them on the activity.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.SettingsModel;
import com.smart.dntz.mvp.presenter.SettingsPresenter;
import com.smart.dntz.mvp.presenter.SettingsPresenterFactory;
import com.smart.dntz.mvp.presenter.SettingsPresenter_MembersInjector;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.activity.SettingsActivity_MembersInjector;

import app.contract.ActivityContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.SettingsModelFactory;
import app.di.SettingsModule;
import modules.SettingsModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsComponent2 implements SettingsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SettingsModel> settingsModel;

  private Provider<ActivityContract.Model> provideModelProvider;

  private Provider<ActivityContract.View2> provideViewProvider;

  /**
   * Kept because presenter injection reads the error handler from it after construction.
   */
  private final AppComponent appComponent;

  private final SettingsComponent2 self = this;

  private SettingsComponent2(SettingsModule settingsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(settingsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SettingsModule settingsModuleParam,
      final AppComponent appComponentParam) {
    // Set before the settingsModel factory, which takes this provider. Each following line
    // likewise needs the one above it to be assigned already.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.settingsModel = SettingsModelFactory.create(repositoryManagerProvider);
    // Cached by DoubleCheck, so settingsModel is built at most once.
    this.provideModelProvider = DoubleCheck.provider(app.di.SettingsPresenterFactory.create(settingsModuleParam, settingsModel));
    // Cached per component.
    this.provideViewProvider = DoubleCheck.provider(SettingsModule_ProvideViewFactory.create(settingsModuleParam));
  }

  /**
   * The base mPresenter field and the activity's presenter field receive separate providePresenter
   * results that share the same cached model and view.
   */
  private SettingsActivity injectActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    SettingsActivity_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private SettingsPresenter injectPresenter(SettingsPresenter instance) {
    // The error handler is taken from appComponent at injection time; a null value throws
    // NullPointerException.
    SettingsPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private SettingsPresenter providePresenter() {
    // Because the providers are cached, the model and view are created on the first call only.
    return injectPresenter(SettingsPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // Null fails immediately with NullPointerException.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of any requirement left unset, checking the
     * module first. Returns the component as SettingsComponent.
     */
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SettingsComponent2(settingsModule, appComponent);
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on every get and stores nothing; null
   * becomes NullPointerException.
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
