/*
 * Injects an InviteCodeDialog's two presenter fields from two Providers taken in the constructor.
 * injectMembers() gives one value to BaseActivity_MembersInjector for the base-class field. It
 * writes the other straight into the public presenter field through injectPresenter(), which is
 * static so it can also be called on its own.
 */
package com.smart.dntz.ui.dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.InviteCodePresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the base-class presenter first, then the presenter field; the two get() calls need not
 * return the same presenter.
 */
@DaggerGenerated
public final class InviteCodeDialog_MembersInjector implements MembersInjector<InviteCodeDialog> {
    private final Provider<InviteCodePresenter> mPresenterProvider;

    private final Provider<InviteCodePresenter> presenterProvider;

    public InviteCodeDialog_MembersInjector(Provider<InviteCodePresenter> mPresenterProvider, Provider<InviteCodePresenter> presenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(InviteCodeDialog instance) {
        // The base-class field is written first, so the base activity's presenter is set before
        // the subclass field.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The annotation names the exact field this method writes.
     */
    @InjectedFieldSignature("com.smart.dntz.ui.dialog.InviteCodeDialog.presenter")
    public static void injectPresenter(InviteCodeDialog instance, InviteCodePresenter presenter) {
        instance.presenter = presenter;
    }
}
