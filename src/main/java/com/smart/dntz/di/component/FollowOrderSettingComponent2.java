/*
 * Supplies FollowOrderSettingActivity with FollowOrderSettingPresenter instances assembled from a
 * FollowOrderSettingModule and an AppComponent. The Builder must receive both before build
 * succeeds. The constructor then keeps the AppComponent and runs initialize, which stacks a
 * repository-manager provider under the model factory and wraps the module's model and view
 * providers in DoubleCheck. inject(activity) creates presenters from those cached values, gives
 * each the AppComponent's error handler, and sets them on the activity's fields. The constructor
 * is private, so builder() is the only way to get an instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenterFactory;
import com.smart.dntz.mvp.presenter.FollowOrderSettingPresenter_MembersInjector;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity_MembersInjector;

import app.contract.FollowOrderSettingContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.FollowOrderSettingModelFactory;
import app.di.FollowOrderSettingModule;
import modules.FollowOrderSettingModule_ProvideViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowOrderSettingComponent2 implements FollowOrderSettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FollowOrderSettingModel> followOrderSettingModel;

  private Provider<FollowOrderSettingContract.Model> provideModelProvider;

  private Provider<FollowOrderSettingContract.View2> provideViewProvider;

  /**
   * Kept as a field because injectPresenter needs it after construction, while initialize only
   * uses the constructor argument.
   */
  private final AppComponent appComponent;

  private final FollowOrderSettingComponent2 self = this;

  private FollowOrderSettingComponent2(
      FollowOrderSettingModule followOrderSettingModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(followOrderSettingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FollowOrderSettingModule followOrderSettingModuleParam,
      final AppComponent appComponentParam) {
    // The model factory on the next line takes this provider, so it must already be assigned. The
    // same dependency order holds for the model and view providers below.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.followOrderSettingModel = FollowOrderSettingModelFactory.create(repositoryManagerProvider);
    // Wrapped in DoubleCheck, so it and followOrderSettingModel are built at most once.
    this.provideModelProvider = DoubleCheck.provider(app.di.FollowOrderSettingPresenterFactory.create(followOrderSettingModuleParam, followOrderSettingModel));
    // Also a single instance per component.
    this.provideViewProvider = DoubleCheck.provider(FollowOrderSettingModule_ProvideViewFactory.create(followOrderSettingModuleParam));
  }

  /**
   * BaseActivity's mPresenter and the activity's own presenter field each come from a separate
   * providePresenter call. Both calls draw on the same cached model and view.
   */
  private FollowOrderSettingActivity injectActivity(FollowOrderSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    FollowOrderSettingActivity_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private FollowOrderSettingPresenter injectPresenter(FollowOrderSettingPresenter instance) {
    // Fetched from appComponent on every injection; checkNotNullFromComponent turns a null into
    // NullPointerException.
    FollowOrderSettingPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private FollowOrderSettingPresenter providePresenter() {
    // The model and view come from DoubleCheck providers, so only the first call here creates
    // them.
    return injectPresenter(FollowOrderSettingPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(FollowOrderSettingActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private FollowOrderSettingModule followOrderSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder followOrderSettingModule(FollowOrderSettingModule followOrderSettingModule) {
      // Rejects null immediately with NullPointerException.
      this.followOrderSettingModule = Preconditions.checkNotNull(followOrderSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module or AppComponent class if either setter was
     * skipped. Otherwise it returns the component typed as FollowOrderSettingComponent.
     */
    public FollowOrderSettingComponent build() {
      Preconditions.checkBuilderRequirement(followOrderSettingModule, FollowOrderSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FollowOrderSettingComponent2(followOrderSettingModule, appComponent);
    }
  }

  /**
   * Nothing is cached here: every get asks the AppComponent again, and a null reply becomes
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
