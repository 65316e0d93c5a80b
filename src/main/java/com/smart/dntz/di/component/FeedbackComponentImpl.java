/*
 * Builds the dependency graph for FeedbackActivity. The builder takes a FeedbackModule and an
 * AppComponent, and the constructor stores the AppComponent and runs initialize. inject then fills
 * the activity's presenter fields. The model binding is a chain from the AppComponent's repository
 * manager through FeedbackModelFactory into the module's model factory. Like the view binding, it
 * is wrapped in DoubleCheck, so both resolve at most once per component instance. Each presenter
 * is built from those two cached values and then receives the AppComponent's RxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FeedbackModel;
import com.smart.dntz.mvp.presenter.FeedbackPresenter;
import com.smart.dntz.mvp.presenter.FeedbackPresenterMembersInjector;
import com.smart.dntz.ui.activity.FeedbackActivity;
import com.smart.dntz.ui.activity.FeedbackActivity_MembersInjector;

import app.contract.VerifyContract;
import app.di.FeedbackModule;
import app.di.MainViewFactory;
import app.di.FeedbackPresenterFactory;
import app.di.model.FeedbackModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedbackComponentImpl implements FeedbackComponent {
  private Provider<VerifyContract.View2> provideViewProvider;

  /**
   * Wrapped in DoubleCheck, so every presenter this component creates is handed the same
   * VerifyContract.Model instance.
   */
  private Provider<VerifyContract.Model> provideModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FeedbackModel> feedbackModelProvider;

  private final AppComponent appComponent;

  private final FeedbackComponentImpl self = this;

  public static FeedbackComponentBuilder builder() {
    return new FeedbackComponentBuilder();
  }

  /**
   * Innermost assignment first: repositoryManagerProvider, then feedbackModelProvider, then
   * provideModelProvider. Each factory needs the provider assigned before it, so keep that
   * order if this is split.
   */
  private void initialize(final FeedbackModule feedbackModuleParam, final AppComponent appComponent) {

    // Trace: the first provideModelProvider.get() runs the module's model factory with the
    // FeedbackModel provider, whose repository manager comes from the AppComponent. DoubleCheck
    // stores the result, so the second createPresenter call in injectFeedbackActivity gets that
    // same model.
    this.provideModelProvider =
        DoubleCheck.provider(
            FeedbackPresenterFactory.create(
                feedbackModuleParam,
                this.feedbackModelProvider =
                    FeedbackModelFactory.create(
                        this.repositoryManagerProvider =
                            new RepositoryManagerProvider(appComponent))));

    this.provideViewProvider = DoubleCheck.provider(MainViewFactory.create(feedbackModuleParam));
  }

  @Override
  public void inject(FeedbackActivity instance) {
    injectFeedbackActivity(instance);
  }

  /**
   * The factory is spelled with its full package because the imported
   * app.di.FeedbackPresenterFactory already holds the simple name. Arguments evaluate left to
   * right, so the model is resolved before the view.
   */
  private FeedbackPresenter createPresenter() {
    return injectFeedbackPresenter(
        com.smart.dntz.mvp.presenter.FeedbackPresenterFactory.newInstance(
            this.provideModelProvider.get(), this.provideViewProvider.get()));
  }

  /**
   * Each field gets its own createPresenter call, and both presenters are built over the cached
   * model and view.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    FeedbackActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Preconditions.checkNotNullFromComponent throws NullPointerException if the AppComponent yields
   * a null RxErrorHandler, so that failure shows up during injection.
   */
  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    FeedbackPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private FeedbackComponentImpl(FeedbackModule feedbackModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(feedbackModuleParam, appComponent);
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider for FeedbackModelFactory. Nothing is
   * cached here, so every get() asks the AppComponent again.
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

  public static final class FeedbackComponentBuilder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private FeedbackComponentBuilder() {}

    /**
     * Preconditions.checkNotNull rejects null right away with NullPointerException; calling a
     * setter again replaces the earlier value.
     */
    public FeedbackComponentBuilder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public FeedbackComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeedbackComponent build() {
      // Either check throws IllegalStateException when its setter was never called. Each build
      // returns a fresh component with its own cached bindings.
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FeedbackComponentImpl(feedbackModule, appComponent);
    }
  }
}
