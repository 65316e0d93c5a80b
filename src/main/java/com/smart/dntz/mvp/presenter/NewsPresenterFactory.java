/*
 * Dagger factory for NewsPresenter: it holds providers of the NewsContract model and view and
 * hands what they give to the constructor.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.NewsContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new NewsPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class NewsPresenterFactory implements Factory<NewsPresenter> {
    private final Provider<NewsContract.Model> modelProvider;

    private final Provider<NewsContract.View2> viewProvider;

    public NewsPresenterFactory(Provider<NewsContract.Model> modelProvider, Provider<NewsContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Calls both providers on each call, so sharing of model and view depends on them;
     * errorHandler stays unset until the members injector runs.
     */
    @Override
    public NewsPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    /**
     * Builds directly from values already in hand, without touching either provider.
     */
    public static NewsPresenter newInstance(NewsContract.Model model, NewsContract.View2 view) {
        return new NewsPresenter(model, view);
    }
}
