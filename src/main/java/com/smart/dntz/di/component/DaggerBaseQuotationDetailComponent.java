/*
 * Builds a QuotationDetailsPresenter for a BaseQuotationDetailFragment from a
 * BaseQuotationDetailModule and the app-wide AppComponent. The constructor sets up two caching
 * providers: the model wraps a QuotationDetailsModel over the app's repository manager, and the
 * view is supplied by the module. inject combines the two with the app's RxErrorHandler into a
 * presenter. Obtain an instance through builder(), setting both dependencies before build().
 */
package com.smart.dntz.di.component;

import app.contract.QuotationContract;
import app.di.BaseQuotationDetailModule;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.mvp.model.QuotationDetailsModel;
import com.smart.dntz.mvp.presenter.QuotationDetailsPresenter;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires a BaseQuotationDetailFragment, typed as BaseQuotationDetailComponent. Model and view are
 * cached per component.
 */
@DaggerGenerated
public final class DaggerBaseQuotationDetailComponent implements BaseQuotationDetailComponent {
    private final AppComponent appComponent;

    private final Provider<QuotationContract.Model> modelProvider;

    private final Provider<QuotationContract.View2> viewProvider;

    private DaggerBaseQuotationDetailComponent(final BaseQuotationDetailModule module, final AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck runs the lambda at most once per component, on the first get(). The
        // repository manager is read at that moment, and a null one throws there.
        this.modelProvider = DoubleCheck.provider(() -> module.provideModel(new QuotationDetailsModel(
                Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()))));
        this.viewProvider = DoubleCheck.provider(module::provideView);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BaseQuotationDetailFragment target) {
        // Each inject call creates a new presenter, but the model and view inside it are the
        // instances cached above.
        QuotationDetailsPresenter presenter = new QuotationDetailsPresenter(modelProvider.get(), viewProvider.get());
        presenter.errorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        BaseFragment_MembersInjector.injectMPresenter(target, presenter);
    }

    public static final class Builder {
        private BaseQuotationDetailModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder baseQuotationDetailModule(BaseQuotationDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called, or this fails with IllegalStateException. Each
         * setter already rejects null with NullPointerException.
         */
        public BaseQuotationDetailComponent build() {
            Preconditions.checkBuilderRequirement(module, BaseQuotationDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBaseQuotationDetailComponent(module, appComponent);
        }
    }
}
