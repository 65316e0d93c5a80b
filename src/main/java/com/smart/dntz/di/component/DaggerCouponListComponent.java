/*
 * Creates CouponListPresenter instances for CouponListFragment from a CouponListModule and the
 * app's AppComponent. initialize wires the providers: the app's repository manager feeds a
 * CouponListModel factory, and the module wraps that model as the coupon contract Model and
 * supplies the View. Those two are cached per component. inject builds presenters from them and
 * sets the app's RxErrorHandler on each. Obtain instances with builder(), setting both
 * dependencies first.
 */
package com.smart.dntz.di.component;

import app.contract.CouponContract;
import app.di.CouponListModule;
import app.di.CouponListPresenterFactory;
import app.di.CouponListViewFactory;
import app.di.model.CouponListModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.CouponListModel;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.mvp.presenter.CouponListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.CouponListFragment;
import com.smart.dntz.ui.fragment.CouponListFragmentMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires CouponListFragment, typed as FragmentTwoComponent. Model and view are cached per component
 * and shared by every presenter built here.
 */
@DaggerGenerated
public final class DaggerCouponListComponent implements FragmentTwoComponent {
    private final AppComponent appComponent;

    /**
     * Not cached on its own. Its only reader is modelProvider, whose cache keeps model creation to
     * at most once per component.
     */
    private Provider<CouponListModel> couponListModelProvider;

    private Provider<CouponContract.Model> modelProvider;

    private Provider<CouponContract.View2> viewProvider;

    private DaggerCouponListComponent(CouponListModule couponListModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(couponListModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model factory must be assigned first, since the cached model provider receives that
     * field as its argument.
     */
    private void initialize(final CouponListModule couponListModule, final AppComponent appComponent) {
        this.couponListModelProvider = CouponListModelFactory.create(new RepositoryManagerProvider(appComponent));
        this.modelProvider = DoubleCheck.provider(CouponListPresenterFactory.create(couponListModule, couponListModelProvider));
        this.viewProvider = DoubleCheck.provider(CouponListViewFactory.create(couponListModule));
    }

    @Override
    public void inject(CouponListFragment fragment) {
        // createPresenter is called twice. The base fragment field and the fragment's own field
        // hold two different presenters that share the cached model and view.
        BaseFragment_MembersInjector.injectMPresenter(fragment, createPresenter());
        CouponListFragmentMembersInjector.injectPresenter(fragment, createPresenter());
    }

    private CouponListPresenter createPresenter() {
        CouponListPresenter instance = com.smart.dntz.mvp.presenter.CouponListPresenterFactory.newInstance(
                modelProvider.get(), viewProvider.get());
        // The error handler comes from the app component for every presenter built, and a null one
        // throws.
        CouponListPresenterMembersInjector.injectErrorHandler(
                instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    /**
     * Fetches the repository manager anew on each get(). checkNotNullFromComponent turns a null
     * from the app component into a NullPointerException.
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

    public static final class Builder {
        private CouponListModule couponListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder couponListModule(CouponListModule couponListModule) {
            this.couponListModule = Preconditions.checkNotNull(couponListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * An unset dependency makes this throw IllegalStateException. A null passed to a setter
         * already throws NullPointerException there.
         */
        public FragmentTwoComponent build() {
            Preconditions.checkBuilderRequirement(couponListModule, CouponListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCouponListComponent(couponListModule, appComponent);
        }
    }
}
