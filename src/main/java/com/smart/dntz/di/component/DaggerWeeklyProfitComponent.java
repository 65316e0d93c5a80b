/*
 * Gives WeeklyProfitFragment its presenters. Builder collects a WeeklyProfitModule and an
 * AppComponent. The constructor chains providers from the AppComponent's repository manager
 * through WeeklyProfitModel to the module's contract model, plus the module's view. DoubleCheck
 * caches the contract model and view for the life of the component. Each inject call builds
 * presenters from them and gives each the AppComponent's error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.WeeklyProfitModel;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenterFactory;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenterMembersInjector;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragmentMembersInjector;
import app.contract.WeeklyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.WeeklyProfitModel_Factory;
import javax.inject.Provider;
import app.di.WeeklyProfitModule;
import modules.WeeklyProfitModuleModelFactory;
import app.di.WeeklyProfitViewFactory;

@DaggerGenerated
public final class DaggerWeeklyProfitComponent implements ChartInjectorComponent {
  private final DaggerWeeklyProfitComponent self = this;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WeeklyProfitModel> modelProvider;

  /**
   * Caches the contract model the module produces, so every presenter from this component shares
   * one.
   */
  private Provider<WeeklyProfitContract.WeeklyProfitModel2> contractModelProvider;

  /**
   * Also cached by DoubleCheck; the module is asked for the view only on the first get().
   */
  private Provider<WeeklyProfitContract.WeeklyProfitView> viewProvider;

  private DaggerWeeklyProfitComponent(WeeklyProfitModule weeklyProfitModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(weeklyProfitModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment follows dependency: repository manager, model, then contract model, since
   * each provider is passed into the next.
   */
  private void initialize(final WeeklyProfitModule weeklyProfitModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = WeeklyProfitModel_Factory.create(repositoryManagerProvider);
    this.contractModelProvider = DoubleCheck.provider(WeeklyProfitModuleModelFactory.create(weeklyProfitModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(WeeklyProfitViewFactory.create(weeklyProfitModuleParam));
  }

  /**
   * Two independent buildPresenter calls fill the base-class field and the fragment's own field,
   * both resting on the same cached model and view.
   */
  private WeeklyProfitFragment injectFragment(WeeklyProfitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, buildPresenter());
    WeeklyProfitFragmentMembersInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  private WeeklyProfitPresenter injectPresenter(WeeklyProfitPresenter instance) {
    // A null error handler from the AppComponent throws NullPointerException here, during
    // injection.
    WeeklyProfitPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Resolves the contract model and view, which creates them on the first call, then hands the new
   * presenter to injectPresenter before returning it.
   */
  private WeeklyProfitPresenter buildPresenter() {
    return injectPresenter(WeeklyProfitPresenterFactory.newInstance(contractModelProvider.get(), viewProvider.get()));
  }

  /**
   * Fills the fragment in place; nothing is injected until this runs on a built component.
   */
  @Override
  public void inject(WeeklyProfitFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private WeeklyProfitModule weeklyProfitModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class unless both setters were called.
     */
    public ChartInjectorComponent build() {
      Preconditions.checkBuilderRequirement(weeklyProfitModuleParam, WeeklyProfitModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerWeeklyProfitComponent(weeklyProfitModuleParam, appComponentParam);
    }

    /**
     * Rejects null right away with NullPointerException; calling it again overwrites the earlier
     * module.
     */
    public Builder weeklyProfitModule(WeeklyProfitModule weeklyProfitModuleParam) {
      this.weeklyProfitModuleParam = Preconditions.checkNotNull(weeklyProfitModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Resolves the repository manager on each get() and throws NullPointerException if the
   * AppComponent returns null.
   */
  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponentParam;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager());
    }
  }
}
