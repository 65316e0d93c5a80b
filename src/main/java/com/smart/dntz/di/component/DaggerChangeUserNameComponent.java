/*
 * Creates ChangeUserNamePresenter instances for ChangeUserNameActivity from a ChangeUserNameModule
 * and the app's AppComponent. initialize links the providers: the app's repository manager feeds a
 * ChangeUserNameModel factory, and the module adapts that model to the settings contract Model and
 * supplies the View. Those two are cached per component. inject builds presenters from them and
 * gives each one the app's RxErrorHandler. Get an instance through builder() with both
 * dependencies set.
 */
package com.smart.dntz.di.component;

import app.contract.SettingsContract;
import app.di.ChangeUserNameModule;
import app.di.ChangeUserNamePresenterFactory;
import app.di.ChangeUserNameViewFactory;
import app.di.model.ChangeUserNameModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ChangeUserNameModel;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenterMembersInjector;
import com.smart.dntz.ui.activity.ChangeUserNameActivity;
import com.smart.dntz.ui.activity.ChangeUserNameActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires ChangeUserNameActivity, typed as ChangeUserNameComponent. Model and view are cached per component and shared by
 * every presenter built here.
 */
@DaggerGenerated
public final class DaggerChangeUserNameComponent implements ChangeUserNameComponent {
    private final AppComponent appComponent;

    /**
     * This provider does no caching itself. It is only read through modelProvider, whose cache
     * limits model creation to at most one per component.
     */
    private Provider<ChangeUserNameModel> changeUserNameModelProvider;

    private Provider<SettingsContract.Model> modelProvider;

    private Provider<SettingsContract.View2> viewProvider;

    private DaggerChangeUserNameComponent(ChangeUserNameModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model factory is assigned before the cached model provider wraps it, because that field
     * is passed in right then.
     */
    private void initialize(final ChangeUserNameModule module, final AppComponent appComponent) {
        this.changeUserNameModelProvider = ChangeUserNameModelFactory.create(new RepositoryManagerProvider(appComponent));
        this.modelProvider = DoubleCheck.provider(ChangeUserNamePresenterFactory.create(module, changeUserNameModelProvider));
        this.viewProvider = DoubleCheck.provider(ChangeUserNameViewFactory.create(module));
    }

    @Override
    public void inject(ChangeUserNameActivity target) {
        // Each createPresenter call builds a new presenter. The base-class field and the
        // activity's own field end up with two distinct presenters over the same cached model and
        // view.
        BaseActivity_MembersInjector.injectMPresenter(target, createPresenter());
        ChangeUserNameActivity_MembersInjector.injectPresenter(target, createPresenter());
    }

    private ChangeUserNamePresenter createPresenter() {
        ChangeUserNamePresenter instance = com.smart.dntz.mvp.presenter.ChangeUserNamePresenterFactory.newInstance(
                modelProvider.get(), viewProvider.get());
        // The RxErrorHandler is fetched from the app component for each presenter, and a null one
        // throws.
        ChangeUserNamePresenterMembersInjector.injectErrorHandler(
                instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    /**
     * Reads the repository manager from the app component on every get(). A null result throws
     * NullPointerException through checkNotNullFromComponent.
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
        private ChangeUserNameModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder changeUserNameModule(ChangeUserNameModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException when either setter was never called. Passing null to a
         * setter already throws NullPointerException.
         */
        public ChangeUserNameComponent build() {
            Preconditions.checkBuilderRequirement(module, ChangeUserNameModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChangeUserNameComponent(module, appComponent);
        }
    }
}
