/*
 * Produces HtQuotationListPresenter objects: get() pulls an HtQuotationListModel2 and an
 * HtQuotationListView from the two providers held since construction and passes them to
 * newInstance, which calls the presenter's constructor. A caller with both parts can call
 * newInstance directly. The presenter comes back without its errorHandler, which
 * HtQuotationListPresenterMembersInjector supplies before loadList is used.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HtQuotationListContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new HtQuotationListPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class HtQuotationListPresenterFactory implements Factory<HtQuotationListPresenter> {
    private final Provider<HtQuotationListContract.HtQuotationListModel2> modelProvider;

    private final Provider<HtQuotationListContract.HtQuotationListView> viewProvider;

    public HtQuotationListPresenterFactory(Provider<HtQuotationListContract.HtQuotationListModel2> modelProvider, Provider<HtQuotationListContract.HtQuotationListView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public HtQuotationListPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static HtQuotationListPresenter newInstance(HtQuotationListContract.HtQuotationListModel2 model, HtQuotationListContract.HtQuotationListView view) {
        return new HtQuotationListPresenter(model, view);
    }
}
