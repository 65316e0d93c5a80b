/*
 * Sets the injected RxErrorHandler on an ExpertAnalysisPresenter that already exists;
 * injectMembers gets a handler from the provider and delegates to the static injectErrorHandler,
 * which writes the field.
 */
package com.smart.dntz.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on an already constructed ExpertAnalysisPresenter.
 */
@DaggerGenerated
public final class ExpertAnalysisPresenterMembersInjector implements MembersInjector<ExpertAnalysisPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ExpertAnalysisPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(ExpertAnalysisPresenter instance) {
        // Must run before loadExpertAnalysis, since the presenter passes errorHandler to its
        // subscriber when a load starts.
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter.errorHandler")
    public static void injectErrorHandler(ExpertAnalysisPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
