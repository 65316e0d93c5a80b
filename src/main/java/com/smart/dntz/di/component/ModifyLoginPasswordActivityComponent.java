/*
 * Builds and injects the presenter for ModifyLoginPasswordActivity. The builder collects a
 * ModifyLoginPasswordModule and an AppComponent. The constructor chains providers from
 * AppComponent's repository manager through ModifyLoginPasswordModel to the module's
 * ExchangeContract.Model and View2 bindings. On inject, a ModifyLoginPasswordPresenter is built
 * from that model and view, given AppComponent's error handler, and stored in both the base
 * activity's mPresenter and the activity's own presenter field. The model and view are cached per
 * component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenterFactory;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenterMembersInjector;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivityMembersInjector;
import app.contract.ExchangeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.ModifyLoginPasswordModule;
import app.di.ModifyLoginPasswordViewFactory;
import app.di.model.ModifyLoginPasswordModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyLoginPasswordActivityComponent implements ModifyLoginPasswordComponent {
  /**
   * Kept so injectPresenter can obtain the rxErrorHandler each time a presenter is made.
   */
  private final AppComponent appComponent;

  private final ModifyLoginPasswordActivityComponent modifyLoginPasswordActivityComponent = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<ModifyLoginPasswordModel> modifyLoginPasswordModelProvider;

  private Provider<ExchangeContract.Model> provideModelProvider;

  private Provider<ExchangeContract.View2> provideViewProvider;

  private ModifyLoginPasswordActivityComponent(ModifyLoginPasswordModule modifyLoginPasswordModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(modifyLoginPasswordModuleParam, appComponentParam);
  }

  public static ModifyLoginPasswordActivityComponentBuilder builder() {
    return new ModifyLoginPasswordActivityComponentBuilder();
  }

  /**
   * The order is required because each create call captures the provider currently held, so a
   * factory created before its input would keep null. DoubleCheck defers each module method to the
   * first get() and caches the result.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ModifyLoginPasswordModule modifyLoginPasswordModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new ModifyLoginPasswordAppManagerProvider(appComponentParam);
    this.modifyLoginPasswordModelProvider = ModifyLoginPasswordModelFactory.create(appManagerProvider);
    // This app.di.ModifyLoginPasswordPresenterFactory supplies the ExchangeContract.Model binding.
    // It is not the imported ModifyLoginPasswordPresenterFactory that providePresenter uses to
    // instantiate the presenter.
    this.provideModelProvider = DoubleCheck.provider(app.di.ModifyLoginPasswordPresenterFactory
                .create(
                    modifyLoginPasswordModuleParam, 
                            modifyLoginPasswordModelProvider));
    this.provideViewProvider = DoubleCheck.provider(ModifyLoginPasswordViewFactory
                .create(modifyLoginPasswordModuleParam));
  }

  @Override
  public void inject(ModifyLoginPasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * BaseActivity's mPresenter and the activity's presenter field each come from a separate
   * providePresenter call, so they are distinct objects over the same model and view.
   */
  private ModifyLoginPasswordActivity injectActivity(ModifyLoginPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    ModifyLoginPasswordActivityMembersInjector
        .injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ModifyLoginPasswordPresenter providePresenter() {
    return injectPresenter(ModifyLoginPasswordPresenterFactory
        .newInstance(provideModelProvider.get(),
                provideViewProvider.get()));
  }

  /**
   * Throws NullPointerException if AppComponent yields a null error handler.
   */
  private ModifyLoginPasswordPresenter injectPresenter(ModifyLoginPasswordPresenter instance) {
    ModifyLoginPasswordPresenterMembersInjector
        .injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Every get() calls AppComponent.repositoryManager() again, with no caching, and rejects null.
   */
  public static final class ModifyLoginPasswordAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public ModifyLoginPasswordAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class ModifyLoginPasswordActivityComponentBuilder {
    private ModifyLoginPasswordModule modifyLoginPasswordModule;

    private AppComponent appComponent;

    private ModifyLoginPasswordActivityComponentBuilder() {
    }

    public ModifyLoginPasswordActivityComponentBuilder modifyLoginPasswordModule(
        ModifyLoginPasswordModule modifyLoginPasswordModule) {
      this.modifyLoginPasswordModule = Preconditions.checkNotNull(modifyLoginPasswordModule);
      return this;
    }

    public ModifyLoginPasswordActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent causes IllegalStateException; each call builds a separate
     * component with its own caches.
     */
    public ModifyLoginPasswordComponent build() {
      Preconditions.checkBuilderRequirement(modifyLoginPasswordModule, ModifyLoginPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ModifyLoginPasswordActivityComponent(modifyLoginPasswordModule, appComponent);
    }
  }
}
