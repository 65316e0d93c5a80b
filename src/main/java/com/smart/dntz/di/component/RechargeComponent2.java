/*
 * Links RechargeFragment to RechargePresenter instances through a provider chain rooted in an
 * AppComponent and a RechargeModule. The Builder refuses to build until both are given. The
 * constructor keeps the AppComponent for later injections and calls initialize, which sets a
 * repository-manager provider, the model factory over it, and DoubleCheck-wrapped model and view
 * providers from the module. inject(fragment) makes presenters from the cached model and view,
 * attaches the AppComponent's error handler to each, and stores them on the fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RechargeModel;
import com.smart.dntz.mvp.presenter.RechargePresenter;
import com.smart.dntz.mvp.presenter.RechargePresenterFactory;
import com.smart.dntz.mvp.presenter.RechargePresenterMembersInjector;
import com.smart.dntz.ui.fragment.RechargeFragment;
import com.smart.dntz.ui.fragment.RechargeFragmentMembersInjector;

import app.contract.RechargeContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.RechargeModelFactory;
import app.di.RechargeModule;
import modules.RechargeViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeComponent2 implements RechargeFragmentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RechargeModel> rechargeModel;

  private Provider<RechargeContract.Model> provideModelProvider;

  private Provider<RechargeContract.View2> provideViewProvider;

  private final AppComponent appComponent;

  private final RechargeComponent2 self = this;

  private RechargeComponent2(RechargeModule rechargeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(rechargeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RechargeModule rechargeModuleParam,
      final AppComponent appComponentParam) {
    // Assigned before rechargeModel because that factory receives this provider; moving this line
    // down would pass it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rechargeModel = RechargeModelFactory.create(repositoryManagerProvider);
    // DoubleCheck builds it at most once, so rechargeModel is also created at most once.
    this.provideModelProvider = DoubleCheck.provider(app.di.RechargePresenterFactory.create(rechargeModuleParam, rechargeModel));
    // Also built once per component.
    this.provideViewProvider = DoubleCheck.provider(RechargeViewFactory.create(rechargeModuleParam));
  }

  /**
   * Two providePresenter calls fill the base-class mPresenter and the fragment's presenter field
   * with separate results that share the cached model and view.
   */
  private RechargeFragment injectFragment(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    RechargeFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private RechargePresenter injectPresenter(RechargePresenter instance) {
    // The error handler is read from appComponent on each injection; a null from it throws
    // NullPointerException.
    RechargePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private RechargePresenter providePresenter() {
    // The first call causes the cached model and view to be created, and later calls reuse them.
    return injectPresenter(RechargePresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(RechargeFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private RechargeModule rechargeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rechargeModule(RechargeModule rechargeModule) {
      // Null is rejected here with NullPointerException.
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent makes this throw IllegalStateException naming that class.
     * The component is returned as RechargeFragmentComponent.
     */
    public RechargeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(rechargeModule, RechargeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RechargeComponent2(rechargeModule, appComponent);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get without keeping it; null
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
