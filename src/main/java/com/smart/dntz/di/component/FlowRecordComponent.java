/*
 * Creates presenters for a FlowRecordFragment from a FlowRecordModule and an AppComponent.
 * initialize links the repository manager, the flow record model, and the cached contract model
 * and view. inject then builds presenters from them. Each presenter has the app's RxJava error
 * handler set before the fragment gets it.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FlowRecordModel;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;
import com.smart.dntz.mvp.presenter.FlowRecordPresenterFactory;
import com.smart.dntz.mvp.presenter.FlowRecordPresenterMembersInjector;
import com.smart.dntz.ui.fragment.FlowRecordFragment;
import com.smart.dntz.ui.fragment.FlowRecordFragmentMembersInjector;

import app.contract.FlowRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.FlowRecordModelFactory;
import app.di.FlowRecordModule;
import app.di.FlowRecordViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class FlowRecordComponent implements CommonFragmentComponent {
  /**
   * Needed after construction, because injectPresenter reads the error handler from it on every
   * presenter build.
   */
  private final AppComponent appComponent;

  private final FlowRecordComponent self = this;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Built lazily and only through provideModelProvider, so at most one FlowRecordModel exists per
   * component.
   */
  private Provider<FlowRecordModel> modelProvider;

  /**
   * Supplies the FlowRecordContract Model, passed first to the presenter.
   */
  private Provider<FlowRecordContract.Model> provideModelProvider;

  /**
   * Cached view from the module, shared by every presenter this component creates.
   */
  private Provider<FlowRecordContract.View2> provideViewProvider;

  /**
   * Called only by Builder.build, once both arguments are known to be non-null.
   */
  private FlowRecordComponent(FlowRecordModule flowRecordModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(flowRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FlowRecordFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns a new presenter per call; the model and view are the cached ones, so the presenters
   * differ but their collaborators do not.
   */
  private FlowRecordPresenter createPresenter() {
    return injectPresenter(FlowRecordPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  /**
   * Each factory captures the provider passed to it, so appManagerProvider and then modelProvider
   * must be set before the lines that use them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FlowRecordModule flowRecordModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.modelProvider = FlowRecordModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(app.di.FlowRecordPresenterFactory.create(flowRecordModuleParam, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(FlowRecordViewFactory.create(flowRecordModuleParam));
  }

  /**
   * The two createPresenter calls fill the base-class field and the fragment's field with
   * different presenter objects.
   */
  private FlowRecordFragment injectFragment(FlowRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    FlowRecordFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Throws NullPointerException from checkNotNullFromComponent if the AppComponent has no error
   * handler to give.
   */
  private FlowRecordPresenter injectPresenter(FlowRecordPresenter instance) {
    FlowRecordPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  public static final class Builder {
    private FlowRecordModule flowRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder flowRecordModule(FlowRecordModule flowRecordModule) {
      this.flowRecordModule = Preconditions.checkNotNull(flowRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }


    /**
     * Throws IllegalStateException if flowRecordModule or appComponent is missing; otherwise
     * returns a CommonFragmentComponent.
     */
    public CommonFragmentComponent build() {
      Preconditions.checkBuilderRequirement(flowRecordModule, FlowRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlowRecordComponent(flowRecordModule, appComponent);
    }
  }

  /**
   * Calls repositoryManager on demand and throws NullPointerException if it returns null.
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
