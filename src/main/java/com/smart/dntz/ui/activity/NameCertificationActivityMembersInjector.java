/*
 * Fills a certification activity's two presenter fields from two providers whenever injectMembers
 * runs, and offers injectPresenter for setting the subclass field alone.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the base-class presenter first, then the presenter field; the two get() calls need not
 * return the same presenter.
 */
@DaggerGenerated
public final class NameCertificationActivityMembersInjector implements MembersInjector<NameCertificationActivity> {
    private final Provider<NameCertificationPresenter> mPresenterProvider;

    /**
     * Source for the activity's own presenter field, read separately from mPresenterProvider.
     */
    private final Provider<NameCertificationPresenter> presenterProvider;

    /**
     * Stores the providers without calling them; no presenter is obtained until injectMembers
     * runs.
     */
    public NameCertificationActivityMembersInjector(Provider<NameCertificationPresenter> mPresenterProvider, Provider<NameCertificationPresenter> presenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NameCertificationActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("com.smart.dntz.ui.activity.NameCertificationActivity.presenter")
    public static void injectPresenter(NameCertificationActivity instance, NameCertificationPresenter presenter) {
        // A plain field assignment, so the presenter field must be visible from this package.
        instance.presenter = presenter;
    }
}
