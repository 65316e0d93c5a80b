/*
 * Supplies a MineOrderFragment with its presenters. The builder takes a MineOrderModule and an
 * AppComponent, initialize builds the provider chain once, and inject sets both presenter fields.
 * The AppComponent gives the repository manager and the RxJava error handler; the module gives the
 * PositionContract model and view. The model and view providers are cached, so every presenter
 * this component makes shares one model and one view.
 */
package com.smart.dntz.di.component;

import app.contract.PositionContract;
import app.di.MineOrderModule;
import app.di.MineOrderViewFactory;
import app.di.model.MineOrderModelFactory;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.MineOrderModel;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;
import com.smart.dntz.mvp.presenter.MineOrderPresenterFactory;
import com.smart.dntz.mvp.presenter.MineOrderPresenterMembersInjector;
import com.smart.dntz.ui.fragment.MineOrderFragment;
import com.smart.dntz.ui.fragment.MineOrderFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MineOrderComponentImpl implements MineOrderComponent {
  private Provider<MineOrderModel> mineOrderModelProvider;

  private Provider<PositionContract.Model> provideModelProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> integrationManagerProvider;

  private Provider<PositionContract.View2> provideViewProvider;

  private final MineOrderComponentImpl self = this;

  /**
   * Kept so that each presenter creation reads the AppComponent's error handler at that point.
   */
  private final AppComponent appComponent;

  private MineOrderComponentImpl(MineOrderModule module, AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static MineOrderComponentBuilder builder() {
    return new MineOrderComponentImpl.MineOrderComponentBuilder();
  }

  /**
   * Each line consumes the provider assigned just before it, so the order must stay. The model and
   * view are not created until the first get() on the cached providers.
   */
  private void initialize(MineOrderModule module, AppComponent appComponent)  {
    this.integrationManagerProvider = new MineOrderComponentImpl.MineOrderIntegrationManagerProvider(appComponent);

    this.mineOrderModelProvider = MineOrderModelFactory.create(integrationManagerProvider);

    this.provideModelProvider = dagger.internal.DoubleCheck.provider(app.di.MineOrderPresenterFactory.create(module, mineOrderModelProvider));

    this.provideViewProvider = dagger.internal.DoubleCheck.provider(MineOrderViewFactory.create(module));
  }

  /**
   * The base field is set before the fragment's own field. The presenters differ but share the
   * cached model and view; two inject calls produce four presenters and still one model and one
   * view.
   */
  private MineOrderFragment injectFragment(MineOrderFragment instance) {
    // injectMPresenter and the fragment's own presenter field each receive a presenter from a separate
    // createPresenter() call.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());

    MineOrderFragmentMembersInjector.injectPresenter(instance, createPresenter());

    return instance;
  }

  private MineOrderPresenter injectPresenter(MineOrderPresenter instance) {
    // Throws NullPointerException if the AppComponent supplies a null error handler.
    MineOrderPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  private MineOrderPresenter createPresenter() {
    // The model and view come from DoubleCheck providers, created on the first call and reused
    // afterwards, while each call builds a new presenter.
    return injectPresenter(MineOrderPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(MineOrderFragment mineOrderFragment) {
    injectFragment(mineOrderFragment);
  }

  /**
   * Setters may be called in any order and again later, keeping the last value; null fails at once
   * with NullPointerException.
   */
  public static final class MineOrderComponentBuilder {
    private MineOrderModule module;

    private AppComponent appComponent;

    private MineOrderComponentBuilder() {
    }

    public MineOrderComponentBuilder module(MineOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MineOrderComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either module or appComponent was never provided.
     */
    public MineOrderComponent build() {
      Preconditions.checkBuilderRequirement(module, MineOrderModule.class);

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new MineOrderComponentImpl(module, appComponent);
    }
  }

  /**
   * Returns the AppComponent's repository manager on every get() without caching and throws when
   * it is null.
   */
  public static final class MineOrderIntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    public MineOrderIntegrationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
