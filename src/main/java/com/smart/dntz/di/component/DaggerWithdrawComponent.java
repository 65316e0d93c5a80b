/*
 * Dagger component that injects WithdrawActivity with presenters built from one cached model and
 * one cached view. The Builder needs a module and the framework AppComponent.
 * WithdrawModel_Factory, fed by AppComponent's repository manager, supplies
 * WithdrawModule_ProvideModelFactory, and MainViewFactory2 supplies the view; both are wrapped in
 * DoubleCheck. Each presenter receives AppComponent's RxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.smart.dntz.mvp.model.WithdrawModel;
import com.smart.dntz.mvp.presenter.WithdrawPresenter;
import com.smart.dntz.mvp.presenter.WithdrawPresenterFactory;
import com.smart.dntz.mvp.presenter.WithdrawPresenterMembersInjector;
import com.smart.dntz.ui.activity.WithdrawActivity;
import com.smart.dntz.ui.activity.WithdrawActivity_MembersInjector;

import app.contract.WithdrawContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.WithdrawModule;
import di.WithdrawModule_ProvideModelFactory;
import app.di.MainViewFactory2;
import model.WithdrawModel_Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerWithdrawComponent implements WithdrawComponent2 {

    private final AppComponent appComponent;
    private Provider<WithdrawContract.Model> modelProvider;
    private Provider<WithdrawModel> withdrawModelProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<WithdrawContract.WithdrawView> viewProvider;

    private final DaggerWithdrawComponent self = this;

    /**
     * Private, so creation goes through Builder.build after both dependencies are confirmed.
     */
    private DaggerWithdrawComponent(WithdrawModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model factory is built before the DoubleCheck provider that wraps it. The method
     * reference makes the repository manager lookup lazy.
     */
    private void initialize(
            WithdrawModule module, final AppComponent appComponent) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.withdrawModelProvider = WithdrawModel_Factory.create(appComponent::repositoryManager);
        this.modelProvider = DoubleCheck.provider(
                WithdrawModule_ProvideModelFactory.create(module, withdrawModelProvider));
        // The view comes from MainViewFactory2 with this module, and DoubleCheck caches it for the
        // component's lifetime.
        this.viewProvider = DoubleCheck.provider(MainViewFactory2.create(module));
    }

    /**
     * Calling createPresenter twice leaves mPresenter and presenter as separate objects over the
     * same model and view.
     */
    private WithdrawActivity injectActivity(WithdrawActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        WithdrawActivity_MembersInjector.injectPresenter(
                instance, createPresenter());
        return instance;
    }

    private WithdrawPresenter createPresenter() {
        return injectPresenter(
                WithdrawPresenterFactory.newInstance(
                        modelProvider.get(),
                        viewProvider.get()));
    }

    /**
     * Rejects a null RxErrorHandler from AppComponent.
     */
    private WithdrawPresenter injectPresenter(WithdrawPresenter instance) {
        WithdrawPresenterMembersInjector.injectErrorHandler(
                instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void inject(WithdrawActivity target) {
        injectActivity(target);
    }

    /**
     * Returns AppComponent's AppManager on every get, throwing on null.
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
        private WithdrawModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(WithdrawModule module) {
            // Null is rejected at the setter, before build is reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either the module or appComponent is missing.
         */
        public WithdrawComponent2 build() {
            Preconditions.checkBuilderRequirement(module, WithdrawModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWithdrawComponent(module, appComponent);
        }
    }
}
