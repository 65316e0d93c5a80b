/*
 * Connects GainSquareFragment to its presenter. Builder collects a GainSquareModule and an
 * AppComponent. The private constructor links a chain of providers running from the AppComponent's
 * repository manager through the model to the module's contract model and view. inject(fragment)
 * then turns that chain into presenters stored in the fragment. Building the component creates
 * only provider wrappers; the model, view and presenters are first created when inject runs.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.GainSquareModel;
import com.smart.dntz.mvp.presenter.GainSquarePresenter;
import com.smart.dntz.mvp.presenter.GainSquarePresenterFactory;
import com.smart.dntz.mvp.presenter.GainSquarePresenterMembersInjector;
import com.smart.dntz.ui.fragment.GainSquareFragment;
import com.smart.dntz.ui.fragment.GainSquareFragmentMembersInjector;
import app.contract.GainSquareContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.model.GainSquareModel_Factory;
import javax.inject.Provider;
import app.di.GainSquareModule;
import modules.GainSquareModuleModelFactory;
import modules.GainSquareViewFactory;

@DaggerGenerated
public final class DaggerGainSquareComponent implements SecondaryFragmentComponent {
  private final DaggerGainSquareComponent self = this;

  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GainSquareModel> modelProvider;

  /**
   * DoubleCheck makes the first get() create the contract model from the module. Every later get()
   * on this component instance returns that same object, even across threads.
   */
  private Provider<GainSquareContract.GainSquareModel2> contractModelProvider;

  private Provider<GainSquareContract.GainSquareView> viewProvider;

  private DaggerGainSquareComponent(GainSquareModule gainSquareModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(gainSquareModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the cached contract model and view to the presenter factory, then sets the error
   * handler through injectPresenter. Each call goes back to the factory.
   */
  private GainSquarePresenter buildPresenter() {
    return injectPresenter(GainSquarePresenterFactory.newInstance(contractModelProvider.get(), viewProvider.get()));
  }

  /**
   * Each provider is handed to the next as an argument, so these assignments must keep this order.
   * Moving one below the line that uses it would pass null to the factory that wraps it.
   */
  private void initialize(final GainSquareModule gainSquareModuleParam,final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = GainSquareModel_Factory.create(repositoryManagerProvider);
    this.contractModelProvider = DoubleCheck.provider(GainSquareModuleModelFactory.create(gainSquareModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(GainSquareViewFactory.create(gainSquareModuleParam));
  }

  /**
   * buildPresenter runs once for the base-class presenter field and once for the fragment's own
   * presenter field, so each field gets the result of a separate factory call. Both presenters are
   * built on the same cached model and view.
   */
  private GainSquareFragment injectFragment(GainSquareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, buildPresenter());
    GainSquareFragmentMembersInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  private GainSquarePresenter injectPresenter(GainSquarePresenter instance) {
    // Throws NullPointerException during injection if the AppComponent returns a null error
    // handler.
    GainSquarePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void inject(GainSquareFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private GainSquareModule gainSquareModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * a half-configured component is never constructed.
     */
    public SecondaryFragmentComponent build() {
      Preconditions.checkBuilderRequirement(gainSquareModuleParam, GainSquareModule.class);
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerGainSquareComponent(gainSquareModuleParam, appComponentParam);
    }

    public Builder gainSquareModule(GainSquareModule gainSquareModuleParam) {
      this.gainSquareModuleParam = Preconditions.checkNotNull(gainSquareModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider type the model factory accepts. It
   * caches nothing: every get() asks the AppComponent again and throws NullPointerException on a
   * null result.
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
