/*
 * Injects TradeFragment with presenters and a PollingHoldPositionTask. A Builder takes a
 * TradeModule and an AppComponent. Providers chain the repository manager into TradeModel and then
 * into the module's contract model, alongside the module's view, both cached per component
 * instance. Presenters are built from that chain. The polling task skips it and reads the
 * repository manager and error handler straight from the AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeModel;
import com.smart.dntz.mvp.presenter.TradePresenter;
import com.smart.dntz.mvp.presenter.TradePresenterMembersInjector;
import com.smart.dntz.task.PollingHoldPositionTask;
import com.smart.dntz.task.TradeTaskProvider;
import com.smart.dntz.ui.fragment.TradeFragment;
import com.smart.dntz.ui.fragment.TradeFragmentMembersInjector;
import app.contract.ProfileContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.TradeModelFactory;
import javax.inject.Provider;
import app.di.TradeModule;
import app.di.TradePresenterFactory;
import app.di.TradeViewFactory;

@DaggerGenerated
public final class DaggerTradeComponent implements TradeComponent {
  private final DaggerTradeComponent self = this;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TradeModel> modelProvider;

  /**
   * DoubleCheck-wrapped, so one contract model serves every presenter this component builds.
   */
  private Provider<ProfileContract.Model> contractModelProvider;

  private Provider<ProfileContract.View2> viewProvider;

  private DaggerTradeComponent(TradeModule tradeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(tradeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order; each provider must exist before the factory that receives
   * it is created.
   */
  private void initialize(final TradeModule tradeModuleParam,final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = TradeModelFactory.create(repositoryManagerProvider);
    // The app.di TradePresenterFactory is the one imported, and it produces the contract model
    // here, not a presenter.
    this.contractModelProvider = DoubleCheck.provider(TradePresenterFactory.create(tradeModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(TradeViewFactory.create(tradeModuleParam));
  }

  /**
   * Three injections in a row. Two presenters come from separate buildPresenter calls over the
   * same cached model and view, and the polling task comes from buildTask.
   */
  private TradeFragment injectFragment(TradeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, buildPresenter());
    TradeFragmentMembersInjector.injectTradePresenter(instance, buildPresenter());
    // The task is built on each injection and is not cached by this component.
    TradeFragmentMembersInjector.injectPollingTask(instance, buildTask());
    return instance;
  }

  private TradePresenter injectPresenter(TradePresenter instance) {
    TradePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Bypasses repositoryManagerProvider and asks the AppComponent directly for both arguments. Each
   * is null-checked, so a null value throws NullPointerException before the task is created.
   */
  private PollingHoldPositionTask buildTask() {
    return TradeTaskProvider.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()), Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
  }

  private TradePresenter buildPresenter() {
    // Fully qualified because the imported TradePresenterFactory is the module's contract-model
    // factory. This one, from the presenter package, creates the TradePresenter itself.
    return injectPresenter(com.smart.dntz.mvp.presenter.TradePresenterFactory.newInstance(contractModelProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(TradeFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private TradeModule tradeModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if TradeModule or AppComponent was
     * never set.
     */
    public TradeComponent build() {
      Preconditions.checkBuilderRequirement(tradeModuleParam, TradeModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerTradeComponent(tradeModuleParam, appComponentParam);
    }

    public Builder tradeModule(TradeModule tradeModuleParam) {
      this.tradeModuleParam = Preconditions.checkNotNull(tradeModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * No caching: each get() calls repositoryManager() again and throws NullPointerException if it
   * returns null.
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
