/*
 * Dagger component that supplies HtQuoListFragment with its presenters. The Builder requires a
 * module and the framework AppComponent, and the constructor builds the providers once. On inject,
 * presenters are made from the cached model and view and given AppComponent's RxErrorHandler. The
 * model comes from a module factory fed by HtQuotationListModel_Factory, which pulls the
 * repository manager from AppComponent. Because the model and view are wrapped in DoubleCheck,
 * each component instance holds one of each.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.smart.dntz.mvp.model.HtQuotationListModel;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenterFactory;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.HtQuoListFragment;
import com.smart.dntz.ui.fragment.HtQuoListFragmentMembersInjector;

import app.contract.HtQuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.HtQuotationListModule;
import di.HtQuotationListViewFactory;
import model.HtQuotationListModel_Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHtQuoListComponent implements HtQuoListComponent {

    private final AppComponent appComponent;
    private Provider<HtQuotationListContract.HtQuotationListModel2> modelProvider;
    private Provider<HtQuotationListModel> htQuotationListModelProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HtQuotationListContract.HtQuotationListView> viewProvider;

    private final DaggerHtQuoListComponent self = this;

    /**
     * Private, so instances come only from Builder.build, which first checks that both arguments
     * are set.
     */
    private DaggerHtQuoListComponent(HtQuotationListModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model factory must be created before the DoubleCheck provider that wraps it. The method
     * reference defers the repository manager lookup until a model is first requested.
     */
    private void initialize(
            HtQuotationListModule module, final AppComponent appComponent) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.htQuotationListModelProvider = HtQuotationListModel_Factory.create(appComponent::repositoryManager);
        // DoubleCheck keeps the first result, so every presenter built by this component shares
        // one model object.
        this.modelProvider = DoubleCheck.provider(
                app.di.HtQuotationListPresenterFactory.create(module, htQuotationListModelProvider));
        this.viewProvider = DoubleCheck.provider(HtQuotationListViewFactory.create(module));
    }

    /**
     * createPresenter runs once per field, so mPresenter and presenter hold two separate presenter
     * objects that share the cached model and view.
     */
    private HtQuoListFragment injectFragment(HtQuoListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
        HtQuoListFragmentMembersInjector.injectPresenter(
                instance, createPresenter());
        return instance;
    }

    private HtQuotationListPresenter createPresenter() {
        return injectPresenter(
                HtQuotationListPresenterFactory.newInstance(
                        modelProvider.get(),
                        viewProvider.get()));
    }

    /**
     * checkNotNullFromComponent throws if AppComponent returns a null RxErrorHandler.
     */
    private HtQuotationListPresenter injectPresenter(HtQuotationListPresenter instance) {
        HtQuotationListPresenterMembersInjector.injectErrorHandler(
                instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void inject(HtQuoListFragment target) {
        injectFragment(target);
    }

    /**
     * Asks AppComponent for its AppManager on every get and rejects a null result.
     */
    public static final class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.appManager());
        }
    }

    public static final class Builder {
        private HtQuotationListModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(HtQuotationListModule module) {
            // A null module is rejected here, at the setter, rather than later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if module or appComponent was never supplied.
         */
        public HtQuoListComponent build() {
            Preconditions.checkBuilderRequirement(module, HtQuotationListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHtQuoListComponent(module, appComponent);
        }
    }
}
