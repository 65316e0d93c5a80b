/*
 * Creates FeedbackPresenter objects from a VerifyContract model and view: get() asks both
 * providers, model first, and newInstance calls the constructor with them. errorHandler stays
 * unset until FeedbackPresenterMembersInjector writes it.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.VerifyContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new FeedbackPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
    private final Provider<VerifyContract.Model> modelProvider;

    private final Provider<VerifyContract.View2> viewProvider;

    public FeedbackPresenterFactory(Provider<VerifyContract.Model> modelProvider, Provider<VerifyContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FeedbackPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Static constructor wrapper that sets no injected fields; callers must inject errorHandler
     * separately.
     */
    public static FeedbackPresenter newInstance(VerifyContract.Model model, VerifyContract.View2 view) {
        return new FeedbackPresenter(model, view);
    }
}
