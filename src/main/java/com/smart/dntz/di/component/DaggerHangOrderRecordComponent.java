/*
 * Supplies HangOrderRecordFragment with presenters built from a HangOrderRecordModule and an
 * AppComponent. The constructor stores the AppComponent and links providers from repository
 * manager to model to contract model, with the view provider alongside. The contract model and
 * view are cached per component instance, so repeated inject calls on one component share them.
 * The error handler is fetched from the AppComponent for every presenter built.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HangOrderRecordModel;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenterFactory;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenterMembersInjector;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;
import com.smart.dntz.ui.fragment.HangOrderRecordFragmentMembersInjector;
import app.contract.HangOrderRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.HangOrderRecordModel_Factory;
import javax.inject.Provider;
import app.di.HangOrderRecordModule;
import modules.HangOrderRecordModuleModelFactory;
import app.di.HangOrderRecordViewFactory;

@DaggerGenerated
public final class DaggerHangOrderRecordComponent implements FragmentInjectorComponent {
  private final DaggerHangOrderRecordComponent self = this;

  /**
   * Kept for injectPresenter, which reads the error handler from it each time a presenter is made.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HangOrderRecordModel> modelProvider;

  private Provider<HangOrderRecordContract.HangOrderRecordModel2> contractModelProvider;

  /**
   * Cached by DoubleCheck, so the module is asked for the view at most once per component
   * instance.
   */
  private Provider<HangOrderRecordContract.HangOrderRecordView> viewProvider;

  /**
   * Private: instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private DaggerHangOrderRecordComponent(HangOrderRecordModule hangOrderRecordModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(hangOrderRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HangOrderRecordPresenter buildPresenter() {
    return injectPresenter(HangOrderRecordPresenterFactory.newInstance(contractModelProvider.get(), viewProvider.get()));
  }

  /**
   * Only wires providers together; no model, view or repository call happens until a presenter is
   * requested.
   */
  private void initialize(final HangOrderRecordModule hangOrderRecordModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = HangOrderRecordModel_Factory.create(repositoryManagerProvider);
    this.contractModelProvider = DoubleCheck.provider(HangOrderRecordModuleModelFactory.create(hangOrderRecordModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(HangOrderRecordViewFactory.create(hangOrderRecordModuleParam));
  }

  private HangOrderRecordFragment injectFragment(HangOrderRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, buildPresenter());
    // A second buildPresenter call, separate from the one for the base-class field. It reuses the
    // cached contract model and view but makes its own factory call.
    HangOrderRecordFragmentMembersInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  private HangOrderRecordPresenter injectPresenter(HangOrderRecordPresenter instance) {
    // checkNotNullFromComponent turns a null error handler into a NullPointerException here,
    // instead of letting it surface later inside the presenter.
    HangOrderRecordPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void inject(HangOrderRecordFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Holds both required inputs until build(). The setters may be called in any order, and calling
   * one again replaces the earlier value.
   */
  public static final class Builder {
    private HangOrderRecordModule hangOrderRecordModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    public FragmentInjectorComponent build() {
      Preconditions.checkBuilderRequirement(hangOrderRecordModuleParam, HangOrderRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerHangOrderRecordComponent(hangOrderRecordModuleParam, appComponentParam);
    }

    /**
     * Null is refused at once with NullPointerException, so build() only has to check that the
     * setter was called.
     */
    public Builder hangOrderRecordModule(HangOrderRecordModule hangOrderRecordModuleParam) {
      this.hangOrderRecordModuleParam = Preconditions.checkNotNull(hangOrderRecordModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Defers repositoryManager() until get() is called and repeats that call on every get(), with a
   * null check each time.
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
