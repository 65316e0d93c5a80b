/*
 * Assembles presenters for HourlyDataFragment from an HourlyDataModule and an AppComponent.
 * Construction only links providers: repository manager, then model, then the module's contract
 * object, plus the module's view. The last two are cached per component instance. inject builds
 * two presenters from those cached objects, gives each the AppComponent's error handler, and
 * stores them in the fragment's base-class and own presenter fields.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HourlyDataModel;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;
import com.smart.dntz.mvp.presenter.HourlyDataPresenterFactory;
import com.smart.dntz.mvp.presenter.HourlyDataPresenterMembersInjector;
import com.smart.dntz.ui.fragment.HourlyDataFragment;
import com.smart.dntz.ui.fragment.HourlyDataFragmentMembersInjector;
import app.contract.HourlyDataContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.HourlyDataModel_Factory;
import javax.inject.Provider;
import app.di.HourlyDataModule;
import app.di.HourlyDataViewFactory;

@DaggerGenerated
public final class DaggerHourlyDataComponent implements FragmentInjectorComponent2 {
  private final DaggerHourlyDataComponent self = this;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HourlyDataModel> modelProvider;

  /**
   * Holds the contract object the module produces from the model. DoubleCheck keeps the first
   * result for every later get() on this component.
   */
  private Provider<HourlyDataContract.HourlyDataContractView> contractModelProvider;

  private Provider<HourlyDataContract.HourlyDataView> viewProvider;

  private DaggerHourlyDataComponent(HourlyDataModule hourlyDataModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(hourlyDataModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the cached contract object and view, passes them to the presenter factory, and returns
   * the presenter only after injectPresenter has set its error handler.
   */
  private HourlyDataPresenter buildPresenter() {
    return injectPresenter(HourlyDataPresenterFactory.newInstance(contractModelProvider.get(), viewProvider.get()));
  }

  /**
   * Provider order matters: repositoryManagerProvider feeds modelProvider, which feeds
   * contractModelProvider. Each must be assigned before the factory that takes it.
   */
  private void initialize(final HourlyDataModule hourlyDataModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = HourlyDataModel_Factory.create(repositoryManagerProvider);
    // Fully qualified to tell it apart from the imported presenter-package
    // HourlyDataPresenterFactory; this one turns the module and model into the contract object.
    this.contractModelProvider = DoubleCheck.provider(app.di.HourlyDataPresenterFactory.create(hourlyDataModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(HourlyDataViewFactory.create(hourlyDataModuleParam));
  }

  /**
   * Builds a presenter for each of the two fields separately. Both share the cached contract
   * object and view, but each comes from its own factory call.
   */
  private HourlyDataFragment injectFragment(HourlyDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, buildPresenter());
    HourlyDataFragmentMembersInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  private HourlyDataPresenter injectPresenter(HourlyDataPresenter instance) {
    // If the AppComponent yields a null error handler, this throws NullPointerException while
    // injecting.
    HourlyDataPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void inject(HourlyDataFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private HourlyDataModule hourlyDataModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    /**
     * Refuses to construct unless both the module and the AppComponent were set, throwing
     * IllegalStateException that names the missing one.
     */
    public FragmentInjectorComponent2 build() {
      Preconditions.checkBuilderRequirement(hourlyDataModuleParam, HourlyDataModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerHourlyDataComponent(hourlyDataModuleParam, appComponentParam);
    }

    public Builder hourlyDataModule(HourlyDataModule hourlyDataModuleParam) {
      this.hourlyDataModuleParam = Preconditions.checkNotNull(hourlyDataModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Resolves the repository manager lazily on each get() rather than at construction, and rejects
   * null with NullPointerException.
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
