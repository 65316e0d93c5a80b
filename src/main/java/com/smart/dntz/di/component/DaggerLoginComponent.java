/*
 * Dagger component that injects LoginActivity. The Builder takes a module and the framework
 * AppComponent. initialize then chains LoginModel_Factory, which reads AppComponent's repository
 * manager, into the module's factory, and caches both the resulting model and the view with
 * DoubleCheck. On inject, presenters are built from those cached objects and given AppComponent's
 * RxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.smart.dntz.mvp.model.LoginModel;
import com.smart.dntz.mvp.presenter.LoginPresenter;
import com.smart.dntz.mvp.presenter.LoginPresenterFactory;
import com.smart.dntz.mvp.presenter.LoginPresenterMembersInjector;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.LoginActivity_MembersInjector;

import app.contract.LoginContract2;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.LoginModule;
import di.LoginViewFactory;
import model.LoginModel_Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLoginComponent implements LoginComponent2 {

    private final AppComponent appComponent;
    private Provider<LoginContract2.Model> modelProvider;
    private Provider<LoginModel> loginModelProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<LoginContract2.View2> viewProvider;

    private final DaggerLoginComponent self = this;

    /**
     * Private, so only Builder.build creates instances, once both inputs are verified.
     */
    private DaggerLoginComponent(LoginModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * loginModelProvider is created before the DoubleCheck model provider that depends on it. The
     * repository manager lookup waits until the first model request.
     */
    private void initialize(
            LoginModule module, final AppComponent appComponent) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.loginModelProvider = LoginModel_Factory.create(appComponent::repositoryManager);
        // After the first get, the same model object is returned for this component's lifetime.
        this.modelProvider = DoubleCheck.provider(
                app.di.LoginPresenterFactory.create(module, loginModelProvider));
        this.viewProvider = DoubleCheck.provider(LoginViewFactory.create(module));
    }

    /**
     * Two createPresenter calls give mPresenter and presenter distinct presenter objects that
     * share one model and one view.
     */
    private LoginActivity injectActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        LoginActivity_MembersInjector.injectPresenter(
                instance, createPresenter());
        return instance;
    }

    private LoginPresenter createPresenter() {
        return injectPresenter(
                LoginPresenterFactory.newInstance(
                        modelProvider.get(),
                        viewProvider.get()));
    }

    /**
     * Throws if AppComponent hands back a null RxErrorHandler.
     */
    private LoginPresenter injectPresenter(LoginPresenter instance) {
        LoginPresenterMembersInjector.injectErrorHandler(
                instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void inject(LoginActivity target) {
        injectActivity(target);
    }

    /**
     * Fetches AppManager from AppComponent on each get and refuses null.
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
        private LoginModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(LoginModule module) {
            // A null module fails here rather than in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException unless both module and appComponent were set.
         */
        public LoginComponent2 build() {
            Preconditions.checkBuilderRequirement(module, LoginModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent(module, appComponent);
        }
    }
}
