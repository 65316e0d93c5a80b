/*
 * Provides NewsFragment with presenters behind the FragmentFourComponent interface. A
 * NewsComponentBuilder gathers a NewsModule and an AppComponent. The constructor keeps the
 * AppComponent and calls initialize, which links the AppComponent's repository manager,
 * NewsModelFactory and ProvideNewsModelFactory into a cached model binding, and NewsViewFactory
 * into a cached view binding. Each inject call builds presenters from those cached values and adds
 * the AppComponent's RxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NewsModel;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.mvp.presenter.NewsPresenterMembersInjector;
import com.smart.dntz.ui.fragment.NewsFragment;
import com.smart.dntz.ui.fragment.NewsFragmentMembersInjector;

import app.contract.NewsContract;
import app.di.NewsModule;
import app.di.NewsViewFactory;
import di.ProvideNewsModelFactory;
import app.di.model.NewsModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsComponentImpl implements FragmentFourComponent {
  /**
   * Cached through DoubleCheck, so the view handed to presenters is one NewsContract.View2 object
   * per component.
   */
  private Provider<NewsContract.View2> provideViewProvider;

  private Provider<NewsContract.Model> provideModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NewsModel> newsModelProvider;

  /**
   * Read each time a presenter is injected, to fetch the RxErrorHandler.
   */
  private final AppComponent appComponent;

  private final NewsComponentImpl self = this;

  public static NewsComponentBuilder builder() {
    return new NewsComponentBuilder();
  }

  /**
   * The nested assignments run innermost first: repositoryManagerProvider, then newsModelProvider,
   * then provideModelProvider. If the expression is split up, keep that order, because each factory
   * takes the provider assigned just before it.
   */
  private void initialize(final NewsModule newsModuleParam, final AppComponent appComponent) {

    // Example: if inject runs twice on this component, the model chain executes during the first
    // createPresenter only. Every later presenter receives the stored NewsContract.Model.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProvideNewsModelFactory.create(
                newsModuleParam,
                this.newsModelProvider =
                    NewsModelFactory.create(
                        this.repositoryManagerProvider =
                            new RepositoryManagerProvider(appComponent))));

    this.provideViewProvider = DoubleCheck.provider(NewsViewFactory.create(newsModuleParam));
  }

  @Override
  public void inject(NewsFragment instance) {
    injectNewsFragment(instance);
  }

  /**
   * Arguments evaluate left to right, so the model chain resolves before the view binding on the
   * first call.
   */
  private NewsPresenter createPresenter() {
    return injectNewsPresenter(
        com.smart.dntz.mvp.presenter.NewsPresenterFactory.newInstance(
            this.provideModelProvider.get(), this.provideViewProvider.get()));
  }

  /**
   * Two createPresenter calls feed the two fields. Both results share the cached model and view,
   * and each gets its own error-handler injection.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    NewsFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private NewsPresenter injectNewsPresenter(NewsPresenter instance) {
    NewsPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private NewsComponentImpl(NewsModule newsModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(newsModuleParam, appComponent);
  }

  /**
   * No memoization here: the AppComponent's repositoryManager() is queried on each get(), and a
   * null result becomes NullPointerException.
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

  public static final class NewsComponentBuilder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private NewsComponentBuilder() {}

    public NewsComponentBuilder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public NewsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when newsModule or appComponent was never set; otherwise
     * returns a new component with separate caches.
     */
    public FragmentFourComponent build() {
      Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewsComponentImpl(newsModule, appComponent);
    }
  }
}
