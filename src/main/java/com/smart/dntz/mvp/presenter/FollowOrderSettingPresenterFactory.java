/*
 * Creates FollowOrderSettingPresenter objects: get() takes a model and then a view from the two
 * providers held since construction and hands both to newInstance, which calls the presenter's
 * two-argument constructor. Code that already has a model and view can call newInstance directly.
 * The errorHandler field is not touched here; FollowOrderSettingPresenter_MembersInjector sets it
 * afterwards.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FollowOrderSettingContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Returns a new FollowOrderSettingPresenter on each get(); nothing here keeps a shared instance.
 */
@DaggerGenerated
public final class FollowOrderSettingPresenterFactory implements Factory<FollowOrderSettingPresenter> {
    private final Provider<FollowOrderSettingContract.Model> modelProvider;

    private final Provider<FollowOrderSettingContract.View2> viewProvider;

    public FollowOrderSettingPresenterFactory(Provider<FollowOrderSettingContract.Model> modelProvider, Provider<FollowOrderSettingContract.View2> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public FollowOrderSettingPresenter get() {
        return newInstance(modelProvider.get(), viewProvider.get());
    }

    public static FollowOrderSettingPresenter newInstance(FollowOrderSettingContract.Model model, FollowOrderSettingContract.View2 view) {
        return new FollowOrderSettingPresenter(model, view);
    }
}
