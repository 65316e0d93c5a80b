/*
 * Builds and injects the presenter for DiscountCouponFragment. The builder takes a
 * DiscountCouponModule and an AppComponent. The constructor chains providers from the
 * AppComponent's repository manager through DiscountCouponModel to the module's
 * DiscountCouponPresenter2 and DiscountCouponView bindings. On inject, a DiscountCouponPresenter
 * is constructed from those two bindings, given AppComponent's error handler, and written into the
 * fragment's fields. Both module bindings are cached per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenterFactory;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenterMembersInjector;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;
import com.smart.dntz.ui.fragment.DiscountCouponFragmentMembersInjector;
import app.contract.DiscountCouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.DiscountCouponModule;
import di.DiscountCouponModuleModelFactory;
import di.DiscountCouponViewFactory;
import model.DiscountCouponModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscountCouponFragmentComponent implements DiscountCouponComponent {
  /**
   * Retained so injectPresenter can fetch the rxErrorHandler each time a presenter is built.
   */
  private final AppComponent appComponent;

  private final DiscountCouponFragmentComponent discountCouponFragmentComponent = this;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<DiscountCouponModel> discountCouponModelProvider;

  /**
   * Holds the cached DiscountCouponPresenter2 binding that DiscountCouponModuleModelFactory
   * derives from the model provider; it becomes the presenter's first constructor argument.
   */
  private Provider<DiscountCouponContract.DiscountCouponPresenter2> discountCouponPresenterProvider;

  /**
   * Holds the cached DiscountCouponView binding from DiscountCouponViewFactory, passed as the
   * presenter's second constructor argument.
   */
  private Provider<DiscountCouponContract.DiscountCouponView> discountCouponRepositoryProvider;

  private DiscountCouponFragmentComponent(DiscountCouponModule discountCouponModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(discountCouponModuleParam, appComponentParam);
  }

  public static DiscountCouponFragmentComponentBuilder builder() {
    return new DiscountCouponFragmentComponentBuilder();
  }

  /**
   * Order matters, because each create call captures whatever provider the field holds at that
   * moment, so the model provider must exist before the module factory wraps it. DoubleCheck runs
   * each module method on the first get() only.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DiscountCouponModule discountCouponModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new DiscountCouponAppManagerProvider(appComponentParam);
    this.discountCouponModelProvider = DiscountCouponModelFactory.create(appManagerProvider);
    this.discountCouponPresenterProvider = DoubleCheck.provider(DiscountCouponModuleModelFactory
                .create(
                    discountCouponModuleParam, 
                            discountCouponModelProvider));
    this.discountCouponRepositoryProvider = DoubleCheck.provider(DiscountCouponViewFactory
                .create(discountCouponModuleParam));
  }

  @Override
  public void inject(DiscountCouponFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Two providePresenter calls give mPresenter and the fragment's presenter field distinct
   * presenter objects that share the cached bindings.
   */
  private DiscountCouponFragment injectFragment(DiscountCouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    DiscountCouponFragmentMembersInjector
        .injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DiscountCouponPresenter providePresenter() {
    return injectPresenter(DiscountCouponPresenterFactory
        .newInstance(discountCouponPresenterProvider.get(),
                discountCouponRepositoryProvider.get()));
  }

  /**
   * Fails with NullPointerException if AppComponent supplies no error handler.
   */
  private DiscountCouponPresenter injectPresenter(DiscountCouponPresenter instance) {
    DiscountCouponPresenterMembersInjector
        .injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() without caching, and throws
   * NullPointerException on a null result.
   */
  public static final class DiscountCouponAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public DiscountCouponAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class DiscountCouponFragmentComponentBuilder {
    private DiscountCouponModule discountCouponModule;

    private AppComponent appComponent;

    private DiscountCouponFragmentComponentBuilder() {
    }

    public DiscountCouponFragmentComponentBuilder discountCouponModule(
        DiscountCouponModule discountCouponModule) {
      this.discountCouponModule = Preconditions.checkNotNull(discountCouponModule);
      return this;
    }

    public DiscountCouponFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when the module or AppComponent was never set; each call
     * creates a separate component with fresh caches.
     */
    public DiscountCouponComponent build() {
      Preconditions.checkBuilderRequirement(discountCouponModule, DiscountCouponModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DiscountCouponFragmentComponent(discountCouponModule, appComponent);
    }
  }
}
