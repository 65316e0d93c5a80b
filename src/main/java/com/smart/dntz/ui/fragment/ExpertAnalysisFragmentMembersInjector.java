/*
 * Dagger member injector for ExpertAnalysisFragment that copies one presenter from each of two
 * providers into the fragment. The first goes into the presenter field held by the base fragment
 * class, the second into the public expertAnalysisPresenter field. The static injectPresenter lets
 * generated components set the subclass field without creating an injector.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ExpertAnalysisFragmentMembersInjector implements MembersInjector<ExpertAnalysisFragment> {
    private final Provider<ExpertAnalysisPresenter> basePresenterProvider;
    private final Provider<ExpertAnalysisPresenter> presenterProvider;

    public ExpertAnalysisFragmentMembersInjector(Provider<ExpertAnalysisPresenter> basePresenterProvider, Provider<ExpertAnalysisPresenter> presenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExpertAnalysisFragment> create(Provider<ExpertAnalysisPresenter> basePresenterProvider, Provider<ExpertAnalysisPresenter> presenterProvider) {
        return new ExpertAnalysisFragmentMembersInjector(basePresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ExpertAnalysisFragment instance) {
        // The base field is filled first. Each provider is asked separately, so the two fields get
        // the same object only if the binding returns it.
        BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.fragment.ExpertAnalysisFragment.mExpertAnalysisPresenter")
    public static void injectPresenter(ExpertAnalysisFragment instance, ExpertAnalysisPresenter presenter) {
        instance.expertAnalysisPresenter = presenter;
    }
}
