/*
 * Builds presenters for a FinancialEventFragment from a FinancialEventModule and an AppComponent.
 * Construction wires, in order, a repository-manager provider, an uncached model provider, and
 * cached contract model and view providers. inject later draws on those to create presenters. The
 * app's RxJava error handler is added to each presenter before it is stored in the fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialEventModel;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;
import com.smart.dntz.mvp.presenter.FinancialEventPresenterFactory;
import com.smart.dntz.mvp.presenter.FinancialEventPresenterMembersInjector;
import com.smart.dntz.ui.fragment.FinancialEventFragment;
import com.smart.dntz.ui.fragment.FinancialEventFragmentMembersInjector;

import app.contract.FinancialEventContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.FinancialEventModelFactory;
import app.di.FinancialEventModule;
import modules.FinancialEventViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FinancialEventComponent implements GenericFragmentComponent {
  /**
   * Stays referenced so every injectPresenter call can read the error handler from it.
   */
  private final AppComponent appComponent;

  private final FinancialEventComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Only provideModelProvider reads this, and its cache limits it to one FinancialEventModel per
   * component.
   */
  private Provider<FinancialEventModel> modelProvider;

  /**
   * Supplies the FinancialEventContract Model, the presenter's first argument.
   */
  private Provider<FinancialEventContract.Model> provideModelProvider;

  /**
   * Cached, so every presenter this component builds talks to the same view object.
   */
  private Provider<FinancialEventContract.View2> provideViewProvider;

  /**
   * Private; Builder.build is the only way in, and it checks both inputs first.
   */
  private FinancialEventComponent(FinancialEventModule financialEventModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(financialEventModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FinancialEventFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * There is no caching at presenter level: each call yields a new FinancialEventPresenter over
   * the shared model and view.
   */
  private FinancialEventPresenter createPresenter() {
    return injectPresenter(FinancialEventPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Each line depends on the field set by the line before it, so reordering would leave a factory
   * capturing null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FinancialEventModule financialEventModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = FinancialEventModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(app.di.FinancialEventPresenterFactory.create(financialEventModuleParam, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(FinancialEventViewFactory.create(financialEventModuleParam));
  }

  /**
   * The two createPresenter calls give the base-class field and the fragment field separate
   * presenters.
   */
  private FinancialEventFragment injectFragment(FinancialEventFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    FinancialEventFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * checkNotNullFromComponent turns a null error handler from the AppComponent into a
   * NullPointerException.
   */
  private FinancialEventPresenter injectPresenter(FinancialEventPresenter instance) {
    FinancialEventPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private FinancialEventModule financialEventModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder financialEventModule(FinancialEventModule financialEventModule) {
      this.financialEventModule = Preconditions.checkNotNull(financialEventModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Throws IllegalStateException if a setter was skipped; otherwise returns the component as a
     * GenericFragmentComponent.
     */
    public GenericFragmentComponent build() {
      Preconditions.checkBuilderRequirement(financialEventModule, FinancialEventModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinancialEventComponent(financialEventModule, appComponent);
    }
  }

  /**
   * Looks up the repository manager on each get rather than at construction, and throws
   * NullPointerException on a null result.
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
