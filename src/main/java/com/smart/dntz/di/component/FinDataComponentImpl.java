/*
 * Supplies FinDataFragment with its presenters through the FragmentFiveComponent interface.
 * FinDataComponentBuilder collects a FinDataModule and an AppComponent and hands them to the
 * private constructor, which keeps the AppComponent and runs initialize. initialize builds a model
 * chain of repository manager, FinDataModelFactory and ProvideFinDataModelFactory, plus a view
 * binding from FinDataViewFactory, and holds both in DoubleCheck. inject later turns those cached
 * bindings, plus the AppComponent's RxErrorHandler, into presenters for the fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataModel;
import com.smart.dntz.mvp.presenter.FinDataPresenter;
import com.smart.dntz.mvp.presenter.FinDataPresenterMembersInjector;
import com.smart.dntz.ui.fragment.FinDataFragment;
import com.smart.dntz.ui.fragment.FinDataFragmentMembersInjector;

import app.contract.FinDataContract;
import app.di.FinDataModule;
import app.di.FinDataViewFactory;
import di.ProvideFinDataModelFactory;
import app.di.model.FinDataModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FinDataComponentImpl implements FragmentFiveComponent {
  private Provider<FinDataContract.View2> provideViewProvider;

  private Provider<FinDataContract.Model> provideModelProvider;

  /**
   * Plain adapter over the AppComponent with no caching; the model it feeds is cached one level up
   * by DoubleCheck.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FinDataModel> finDataModelProvider;

  private final AppComponent appComponent;

  private final FinDataComponentImpl self = this;

  public static FinDataComponentBuilder builder() {
    return new FinDataComponentBuilder();
  }

  /**
   * Assignment order runs from the inside out: repositoryManagerProvider, finDataModelProvider,
   * then provideModelProvider. Each factory takes the provider assigned before it, so keep that
   * order if this is rewritten as separate statements.
   */
  private void initialize(final FinDataModule finDataModuleParam, final AppComponent appComponent) {

    // Each inner assignment is an expression that yields the provider it just stored, and that
    // provider becomes the argument to the factory around it.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProvideFinDataModelFactory.create(
                finDataModuleParam,
                this.finDataModelProvider =
                    FinDataModelFactory.create(
                        this.repositoryManagerProvider =
                            new RepositoryManagerProvider(appComponent))));

    // Depends only on the module. DoubleCheck makes the first get() create the
    // FinDataContract.View2, and every later get() returns that same object.
    this.provideViewProvider = DoubleCheck.provider(FinDataViewFactory.create(finDataModuleParam));
  }

  @Override
  public void inject(FinDataFragment instance) {
    injectFinDataFragment(instance);
  }

  /**
   * Each call goes through FinDataPresenterFactory.newInstance and then injectFinDataPresenter.
   * The model and view it passes are the same cached objects on every call.
   */
  private FinDataPresenter createPresenter() {
    return injectFinDataPresenter(
        com.smart.dntz.mvp.presenter.FinDataPresenterFactory.newInstance(
            this.provideModelProvider.get(), this.provideViewProvider.get()));
  }

  /**
   * The base-class presenter field is set through BaseFragment_MembersInjector, and the fragment's
   * own field through FinDataFragmentMembersInjector.
   */
  private FinDataFragment injectFinDataFragment(FinDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    FinDataFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private FinDataPresenter injectFinDataPresenter(FinDataPresenter instance) {
    FinDataPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private FinDataComponentImpl(FinDataModule finDataModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    // Runs after the field assignment, though initialize itself uses the parameter; the field
    // serves later presenter injection.
    initialize(finDataModuleParam, appComponent);
  }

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

  public static final class FinDataComponentBuilder {
    private FinDataModule finDataModule;

    private AppComponent appComponent;

    private FinDataComponentBuilder() {}

    public FinDataComponentBuilder finDataModule(FinDataModule finDataModule) {
      this.finDataModule = Preconditions.checkNotNull(finDataModule);
      return this;
    }

    public FinDataComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the interface type. A missing module or AppComponent makes checkBuilderRequirement
     * throw IllegalStateException before construction.
     */
    public FragmentFiveComponent build() {
      Preconditions.checkBuilderRequirement(finDataModule, FinDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FinDataComponentImpl(finDataModule, appComponent);
    }
  }
}
