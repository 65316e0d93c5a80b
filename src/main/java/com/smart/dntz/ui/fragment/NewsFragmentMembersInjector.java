package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.NewsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

/**
 * Fills the base presenter field and newsPresenter of a NewsFragment from two providers.
 */
@DaggerGenerated
public final class NewsFragmentMembersInjector implements MembersInjector<NewsFragment> {
    private final Provider<NewsPresenter> basePresenterProvider;
    private final Provider<NewsPresenter> presenterProvider;

    public NewsFragmentMembersInjector(Provider<NewsPresenter> basePresenterProvider, Provider<NewsPresenter> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> basePresenterProvider, Provider<NewsPresenter> presenterProvider) {
        return new NewsFragmentMembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewsFragment instance) {
        // The two get() calls are separate, so both fields hold one presenter only if the provider
        // returns the same instance.
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.NewsFragment.mNewsPresenter")
    public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
        // This is a direct field write, so newsPresenter must stay non-private.
        instance.newsPresenter = presenter;
    }
}
