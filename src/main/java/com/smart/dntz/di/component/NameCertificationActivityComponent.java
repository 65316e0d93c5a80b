/*
 * Builds and injects the presenter for NameCertificationActivity. The builder collects a
 * NameCertificationModule and an AppComponent. The constructor chains providers from
 * AppComponent's repository manager through NameCertificationModel to the module's
 * RealNameContract.Model and View2 bindings. On inject, a NameCertificationPresenter is
 * constructed from that model and view, given AppComponent's error handler, and written into the
 * activity's presenter fields. Model and view are created once per component instance and then
 * shared.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NameCertificationModel;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;
import com.smart.dntz.mvp.presenter.NameCertificationPresenterFactory;
import com.smart.dntz.mvp.presenter.NameCertificationPresenterMembersInjector;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.NameCertificationActivityMembersInjector;
import app.contract.RealNameContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.NameCertificationModule;
import di.NameCertificationViewFactory;
import app.di.model.NameCertificationModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NameCertificationActivityComponent implements NameCertificationComponent {
  /**
   * Needed after construction because every injected presenter reads its rxErrorHandler from here.
   */
  private final AppComponent appComponent;

  private final NameCertificationActivityComponent nameCertificationActivityComponent = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<NameCertificationModel> nameCertificationModelProvider;

  private Provider<RealNameContract.Model> provideModelProvider;

  private Provider<RealNameContract.View2> provideViewProvider;

  private NameCertificationActivityComponent(NameCertificationModule nameCertificationModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(nameCertificationModuleParam, appComponentParam);
  }

  public static NameCertificationActivityComponentBuilder builder() {
    return new NameCertificationActivityComponentBuilder();
  }

  /**
   * Create captures the provider object held at call time, so these lines must keep this
   * dependency order or a factory would capture null. DoubleCheck makes each module method run
   * only on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NameCertificationModule nameCertificationModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new NameCertificationAppManagerProvider(appComponentParam);
    this.nameCertificationModelProvider = NameCertificationModelFactory.create(appManagerProvider);
    // The fully qualified app.di.NameCertificationPresenterFactory produces the
    // RealNameContract.Model binding. It is distinct from the imported
    // NameCertificationPresenterFactory that providePresenter uses.
    this.provideModelProvider = DoubleCheck.provider(app.di.NameCertificationPresenterFactory
                .create(
                    nameCertificationModuleParam, 
                            nameCertificationModelProvider));
    this.provideViewProvider = DoubleCheck.provider(NameCertificationViewFactory
                .create(nameCertificationModuleParam));
  }

  @Override
  public void inject(NameCertificationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Two providePresenter calls leave mPresenter and the activity's presenter field holding
   * different presenter objects that share the cached model and view.
   */
  private NameCertificationActivity injectActivity(NameCertificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    NameCertificationActivityMembersInjector
        .injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NameCertificationPresenter providePresenter() {
    return injectPresenter(NameCertificationPresenterFactory
        .newInstance(provideModelProvider.get(),
                provideViewProvider.get()));
  }

  /**
   * If AppComponent returns a null error handler, this throws NullPointerException.
   */
  private NameCertificationPresenter injectPresenter(NameCertificationPresenter instance) {
    NameCertificationPresenterMembersInjector
        .injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Passes through AppComponent.repositoryManager() on each get() without caching, throwing
   * NullPointerException on null.
   */
  public static final class NameCertificationAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public NameCertificationAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class NameCertificationActivityComponentBuilder {
    private NameCertificationModule nameCertificationModule;

    private AppComponent appComponent;

    private NameCertificationActivityComponentBuilder() {
    }

    public NameCertificationActivityComponentBuilder nameCertificationModule(
        NameCertificationModule nameCertificationModule) {
      this.nameCertificationModule = Preconditions.checkNotNull(nameCertificationModule);
      return this;
    }

    public NameCertificationActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Raises IllegalStateException when the module or AppComponent is unset; each call returns a
     * new, independent component.
     */
    public NameCertificationComponent build() {
      Preconditions.checkBuilderRequirement(nameCertificationModule, NameCertificationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NameCertificationActivityComponent(nameCertificationModule, appComponent);
    }
  }
}
