/*
 * Supplies a MainActivity with its presenters. The builder takes a MainModule and an AppComponent,
 * initialize wires the provider chain once, and inject fills the activity's presenter fields.
 * Repository access and the RxJava error handler are read from the AppComponent, while the model
 * and view come through the module. The model and view providers are cached, so all presenters
 * from one component share one model and one view.
 */
package com.smart.dntz.di.component;

import app.contract.MainContract;
import app.di.MainModule;
import app.di.MainViewFactory3;
import app.di.model.MainModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.MainActivityMembersInjector;
import com.smart.dntz.mvp.model.MainModel;
import com.smart.dntz.mvp.presenter.MainPresenter;
import com.smart.dntz.mvp.presenter.MainPresenterFactory;
import com.smart.dntz.mvp.presenter.MainPresenterMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivityComponentImpl implements MainComponent {
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<MainContract.View2> provideViewProvider;

  private final MainActivityComponentImpl self = this;

  private final AppComponent appComponent;

  private MainActivityComponentImpl(MainModule module, AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static MainActivityComponentBuilder builder() {
    return new MainActivityComponentImpl.MainActivityComponentBuilder();
  }

  /**
   * Each provider is built from the one assigned just before it, so this order must hold. Nothing
   * is created yet, because the cached providers compute only on their first get().
   */
  private void initialize(MainModule module, AppComponent appComponent)  {
    this.integrationManagerProvider = new MainActivityComponentImpl.MainIntegrationManagerProvider(appComponent);

    this.mainModelProvider = MainModelFactory.create(integrationManagerProvider);

    this.provideModelProvider = dagger.internal.DoubleCheck.provider(app.di.MainPresenterFactory.create(module, mainModelProvider));

    this.provideViewProvider = dagger.internal.DoubleCheck.provider(MainViewFactory3.create(module));
  }

  /**
   * Both presenters share the cached model and view. One inject call yields two presenters, one
   * model and one view; a second inject on the same component adds two presenters but no new model
   * or view.
   */
  private MainActivity injectActivity(MainActivity instance) {
    // injectMPresenter and the activity's own presenter field each receive the result of a separate
    // createPresenter() call.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());

    MainActivityMembersInjector.injectMMainPresenter(instance, createPresenter());

    return instance;
  }

  private MainPresenter injectPresenter(MainPresenter instance) {
    // Fails with NullPointerException if the AppComponent hands back a null error handler.
    MainPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  private MainPresenter createPresenter() {
    return injectPresenter(MainPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(MainActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters may run in any order and may be repeated, with the last value winning; a null argument
   * fails at once with NullPointerException.
   */
  public static final class MainActivityComponentBuilder {
    private MainModule module;

    private AppComponent appComponent;

    private MainActivityComponentBuilder() {
    }

    public MainActivityComponentBuilder module(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MainActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if module or appComponent was never set.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(module, MainModule.class);

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new MainActivityComponentImpl(module, appComponent);
    }
  }

  /**
   * Asks the AppComponent for the repository manager on every get() without caching, failing on a
   * null result.
   */
  public static final class MainIntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    public MainIntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
