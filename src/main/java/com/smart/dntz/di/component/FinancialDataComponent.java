/*
 * Assembles presenters for a FinancialDataFragment from a FinancialDataModule and an AppComponent.
 * The Builder checks both inputs. The constructor then runs initialize once to chain providers
 * from the app's repository manager through the model to the contract model and view. inject later
 * builds presenters from those providers, and every presenter gets the app's RxJava error handler
 * before the fragment receives it.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataModel;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;
import com.smart.dntz.mvp.presenter.FinancialDataPresenterFactory;
import com.smart.dntz.mvp.presenter.FinancialDataPresenterMembersInjector;
import com.smart.dntz.ui.fragment.FinancialDataFragment;
import com.smart.dntz.ui.fragment.FinancialDataFragmentMembersInjector;

import app.contract.FinancialDataContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.FinancialDataModelFactory;
import app.di.FinancialDataModule;
import app.di.FinancialDataViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialDataComponent implements FragmentSixComponent {
  /**
   * Read again on every presenter build to fetch the error handler, long after initialize has
   * finished.
   */
  private final AppComponent appComponent;

  private final FinancialDataComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Not cached itself, but it is read only through provideModelProvider, whose cache means one
   * model per component.
   */
  private Provider<FinancialDataModel> modelProvider;

  /**
   * Supplies the contract Model, which is the presenter's first constructor argument.
   */
  private Provider<FinancialDataContract.Model> provideModelProvider;

  private Provider<FinancialDataContract.View2> provideViewProvider;

  private FinancialDataComponent(FinancialDataModule financialDataModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(financialDataModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FinancialDataFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each call makes a new presenter, while the model and view come from cached providers shared by
   * all presenters of this component.
   */
  private FinancialDataPresenter createPresenter() {
    return injectPresenter(FinancialDataPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Order matters: each provider captures the field assigned just before it, so moving a line up
   * would hand a factory a still-null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FinancialDataModule financialDataModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = FinancialDataModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(app.di.FinancialDataPresenterFactory.create(financialDataModuleParam, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(FinancialDataViewFactory.create(financialDataModuleParam));
  }

  /**
   * Calls createPresenter twice, so the base-class field and the fragment's own field hold two
   * distinct presenters over one model and view.
   */
  private FinancialDataFragment injectFragment(FinancialDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    FinancialDataFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * checkNotNullFromComponent throws NullPointerException if the AppComponent returns a null error
   * handler.
   */
  private FinancialDataPresenter injectPresenter(FinancialDataPresenter instance) {
    FinancialDataPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private FinancialDataModule financialDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder financialDataModule(FinancialDataModule financialDataModule) {
      this.financialDataModule = Preconditions.checkNotNull(financialDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Throws IllegalStateException when either setter was skipped; the setters have already thrown
     * NullPointerException for null arguments.
     */
    public FragmentSixComponent build() {
      Preconditions.checkBuilderRequirement(financialDataModule, FinancialDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinancialDataComponent(financialDataModule, appComponent);
    }
  }

  /**
   * Asks the AppComponent for its repository manager only when get runs, and throws
   * NullPointerException if that call returns null.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
