/*
 * Supplies a MineFragment with its presenters. The builder gathers a MineModule and an
 * AppComponent, initialize links the providers once, and inject sets the base and fragment
 * presenter fields. The repository manager and the RxJava error handler come from the
 * AppComponent, while the HomeContract model and view come from the module. With the model and
 * view providers cached, all presenters from one component share one model and one view.
 */
package com.smart.dntz.di.component;

import app.contract.HomeContract;
import app.di.MineModule;
import app.di.MineViewFactory;
import app.di.model.MineModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.MineModel;
import com.smart.dntz.mvp.presenter.MinePresenter;
import com.smart.dntz.mvp.presenter.MinePresenterFactory;
import com.smart.dntz.mvp.presenter.MinePresenterMembersInjector;
import com.smart.dntz.ui.fragment.MineFragment;
import com.smart.dntz.ui.fragment.MineFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineComponentImpl implements MineComponent {
  private Provider<MineModel> mineModelProvider;

  private Provider<HomeContract.Model> provideModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<HomeContract.View2> provideViewProvider;

  private final MineComponentImpl self = this;

  private final AppComponent appComponent;

  private MineComponentImpl(MineModule module, AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static MineComponentBuilder builder() {
    return new MineComponentImpl.MineComponentBuilder();
  }

  /**
   * The order is needed because each factory takes the provider assigned on the line before.
   * Nothing is built until a cached provider's first get().
   */
  private void initialize(MineModule module, AppComponent appComponent)  {
    this.integrationManagerProvider = new MineComponentImpl.MineIntegrationManagerProvider(appComponent);

    this.mineModelProvider = MineModelFactory.create(integrationManagerProvider);

    this.provideModelProvider = dagger.internal.DoubleCheck.provider(app.di.MinePresenterFactory.create(module, mineModelProvider));

    this.provideViewProvider = dagger.internal.DoubleCheck.provider(MineViewFactory.create(module));
  }

  /**
   * Two distinct presenters are created, both over the cached model and view, so one inject call
   * leaves two presenters, one model and one view.
   */
  private MineFragment injectFragment(MineFragment instance) {
    // injectMPresenter and the fragment's own presenter field each get their own createPresenter() result.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());

    MineFragmentMembersInjector.injectPresenter(instance, createPresenter());

    return instance;
  }

  private MinePresenter injectPresenter(MinePresenter instance) {
    // A null error handler from the AppComponent throws NullPointerException.
    MinePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  private MinePresenter createPresenter() {
    // Only the first call creates the model and view; later calls reuse them and build just a new
    // presenter.
    return injectPresenter(MinePresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectFragment(mineFragment);
  }

  /**
   * Setters can be called in any order and repeatedly, with the last call winning; null throws
   * NullPointerException immediately.
   */
  public static final class MineComponentBuilder {
    private MineModule module;

    private AppComponent appComponent;

    private MineComponentBuilder() {
    }

    public MineComponentBuilder module(MineModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MineComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when module or appComponent has not been set.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(module, MineModule.class);

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new MineComponentImpl(module, appComponent);
    }
  }

  /**
   * Fetches repositoryManager() from the AppComponent on each get(), uncached, and throws on a
   * null result.
   */
  public static final class MineIntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    public MineIntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
