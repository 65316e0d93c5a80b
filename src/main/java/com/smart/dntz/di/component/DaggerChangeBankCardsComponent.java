/*
 * Creates ChangeBankCardPresenter instances for ChangeBankCardsActivity from a
 * ChangeBankCardModule and the app's AppComponent. initialize chains the providers: the app's
 * repository manager feeds a ChangeBankCardModel factory, the module turns that model into the
 * bank-card contract Model, and the module also supplies the View. The last two are cached per
 * component. inject then builds presenters from these and sets the app's RxErrorHandler on each
 * one. Instances come from builder() with both dependencies set.
 */
package com.smart.dntz.di.component;

import app.contract.BankCardContract;
import app.di.ChangeBankCardModule;
import app.di.ChangeBankCardPresenterFactory;
import app.di.ChangeBankCardViewFactory;
import app.di.model.ChangeBankCardModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ChangeBankCardModel;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenterMembersInjector;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires ChangeBankCardsActivity, typed as ChangeBankCardsComponent. Model and view are cached per component and shared by
 * every presenter built here.
 */
@DaggerGenerated
public final class DaggerChangeBankCardsComponent implements ChangeBankCardsComponent {
    private final AppComponent appComponent;

    /**
     * This provider does no caching itself. It is read only through modelProvider, whose cache
     * means at most one model is created per component.
     */
    private Provider<ChangeBankCardModel> changeBankCardModelProvider;

    private Provider<BankCardContract.Model> modelProvider;

    private Provider<BankCardContract.View2> viewProvider;

    private DaggerChangeBankCardsComponent(ChangeBankCardModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the model factory has to exist before the cached model provider is
     * built, because that field is passed in at that moment.
     */
    private void initialize(final ChangeBankCardModule module, final AppComponent appComponent) {
        this.changeBankCardModelProvider = ChangeBankCardModelFactory.create(new RepositoryManagerProvider(appComponent));
        this.modelProvider = DoubleCheck.provider(ChangeBankCardPresenterFactory.create(module, changeBankCardModelProvider));
        this.viewProvider = DoubleCheck.provider(ChangeBankCardViewFactory.create(module));
    }

    @Override
    public void inject(ChangeBankCardsActivity target) {
        // createPresenter runs twice. The base-class field and the activity's own field therefore
        // hold two separate presenters that share the cached model and view.
        BaseActivity_MembersInjector.injectMPresenter(target, createPresenter());
        ChangeBankCardsActivity_MembersInjector.injectPresenter(target, createPresenter());
    }

    private ChangeBankCardPresenter createPresenter() {
        ChangeBankCardPresenter instance = com.smart.dntz.mvp.presenter.ChangeBankCardPresenterFactory.newInstance(
                modelProvider.get(), viewProvider.get());
        // The error handler is read from the app component for each presenter, and a null one
        // throws.
        ChangeBankCardPresenterMembersInjector.injectErrorHandler(
                instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    /**
     * Looks up the repository manager on every get() instead of holding it.
     * checkNotNullFromComponent throws NullPointerException if the app component returns null.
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
        private ChangeBankCardModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder changeBankCardModule(ChangeBankCardModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException if either setter was skipped. The setters themselves
         * reject null with NullPointerException.
         */
        public ChangeBankCardsComponent build() {
            Preconditions.checkBuilderRequirement(module, ChangeBankCardModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChangeBankCardsComponent(module, appComponent);
        }
    }
}
