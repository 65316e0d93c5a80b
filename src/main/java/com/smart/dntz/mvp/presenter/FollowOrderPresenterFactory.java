/*
 * Produces FollowOrderPresenter objects by pulling a model and a view from two providers on each
 * get() and passing them, in that order, to the constructor through newInstance. newInstance is
 * public and static so a caller with both parts in hand can build one directly; errorHandler still
 * needs FollowOrderPresenter_MembersInjector.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FollowOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new FollowOrderPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class FollowOrderPresenterFactory implements Factory<FollowOrderPresenter> {
    private final Provider<FollowOrderContract.Model> modelProvider;

    private final Provider<FollowOrderContract.View2> viewProvider;

    public FollowOrderPresenterFactory(Provider<FollowOrderContract.Model> modelProvider, Provider<FollowOrderContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FollowOrderPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static FollowOrderPresenter newInstance(FollowOrderContract.Model model, FollowOrderContract.View2 view) {
        return new FollowOrderPresenter(model, view);
    }
}
