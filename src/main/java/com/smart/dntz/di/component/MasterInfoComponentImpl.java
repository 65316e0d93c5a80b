/*
 * Supplies a MasterInfoFragment with its presenters. The builder takes a MasterInfoModule and an
 * AppComponent, initialize builds the provider chain once, and inject sets both presenter fields
 * on the fragment. The AppComponent supplies the repository manager and the RxJava error handler,
 * and the module supplies the MasterContract model and view. Because the model and view providers
 * are cached, every presenter this component creates uses the same model and view objects.
 */
package com.smart.dntz.di.component;

import app.contract.MasterContract;
import app.di.MasterInfoModule;
import app.di.MasterInfoModuleModelFactory;
import app.di.MasterInfoViewFactory;
import app.di.model.MasterInfoModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.MasterInfoModel;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;
import com.smart.dntz.mvp.presenter.MasterInfoPresenterFactory;
import com.smart.dntz.mvp.presenter.MasterInfoPresenterMembersInjector;
import com.smart.dntz.ui.fragment.MasterInfoFragment;
import com.smart.dntz.ui.fragment.MasterInfoFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MasterInfoComponentImpl implements MasterInfoComponent {
  private Provider<MasterInfoModel> masterInfoModelProvider;

  private Provider<MasterContract.Model> provideModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<MasterContract.View2> provideViewProvider;

  private final MasterInfoComponentImpl self = this;

  /**
   * Kept so that each presenter creation reads rxErrorHandler() from the AppComponent at that
   * moment.
   */
  private final AppComponent appComponent;

  private MasterInfoComponentImpl(MasterInfoModule module, AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static MasterInfoComponentBuilder builder() {
    return new MasterInfoComponentImpl.MasterInfoComponentBuilder();
  }

  /**
   * The order is required: the model factory takes integrationManagerProvider, and the cached
   * model provider takes masterInfoModelProvider, so each must already be assigned. No model or
   * view exists until the first get().
   */
  private void initialize(MasterInfoModule module, AppComponent appComponent)  {
    this.integrationManagerProvider = new MasterInfoComponentImpl.MasterInfoIntegrationManagerProvider(appComponent);

    this.masterInfoModelProvider = MasterInfoModelFactory.create(integrationManagerProvider);

    this.provideModelProvider = dagger.internal.DoubleCheck.provider(MasterInfoModuleModelFactory.create(module, masterInfoModelProvider));

    this.provideViewProvider = dagger.internal.DoubleCheck.provider(MasterInfoViewFactory.create(module));
  }

  /**
   * The base field is set first, then the fragment's own field. The two presenters are distinct
   * but share one model and one view, so calling inject twice gives four presenters and still one
   * model and one view.
   */
  private MasterInfoFragment injectFragment(MasterInfoFragment instance) {
    // injectMPresenter and the fragment's own presenter field are each given the result of a separate
    // createPresenter() call.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());

    MasterInfoFragmentMembersInjector.injectMasterInfoPresenter(instance, createPresenter());

    return instance;
  }

  private MasterInfoPresenter injectPresenter(MasterInfoPresenter instance) {
    // A null error handler from the AppComponent throws NullPointerException here rather than
    // being injected.
    MasterInfoPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  private MasterInfoPresenter createPresenter() {
    // The first call creates the model and view through the cached providers; later calls reuse
    // them and only build a new presenter.
    return injectPresenter(MasterInfoPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(MasterInfoFragment masterInfoFragment) {
    injectFragment(masterInfoFragment);
  }

  /**
   * Either setter may be called more than once, with the last value kept; passing null throws
   * NullPointerException immediately.
   */
  public static final class MasterInfoComponentBuilder {
    private MasterInfoModule module;

    private AppComponent appComponent;

    private MasterInfoComponentBuilder() {
    }

    public MasterInfoComponentBuilder module(MasterInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MasterInfoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when module or appComponent is still unset.
     */
    public MasterInfoComponent build() {
      Preconditions.checkBuilderRequirement(module, MasterInfoModule.class);

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new MasterInfoComponentImpl(module, appComponent);
    }
  }

  /**
   * Reads repositoryManager() from the AppComponent on each get() with no caching and throws if it
   * returns null.
   */
  public static final class MasterInfoIntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    public MasterInfoIntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
