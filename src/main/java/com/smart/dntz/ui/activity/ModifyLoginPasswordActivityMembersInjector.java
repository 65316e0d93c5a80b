/*
 * Supplies the activity's base-class presenter and its own presenter field from two providers each
 * time it is injected; the static injectPresenter can also set that field on its own.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the base-class presenter first, then the presenter field; the two get() calls need not
 * return the same presenter.
 */
@DaggerGenerated
public final class ModifyLoginPasswordActivityMembersInjector implements MembersInjector<ModifyLoginPasswordActivity> {
    /**
     * Feeds the base class's presenter slot through BaseActivity_MembersInjector.
     */
    private final Provider<ModifyLoginPasswordPresenter> mPresenterProvider;

    private final Provider<ModifyLoginPasswordPresenter> presenterProvider;

    public ModifyLoginPasswordActivityMembersInjector(Provider<ModifyLoginPasswordPresenter> mPresenterProvider, Provider<ModifyLoginPasswordPresenter> presenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ModifyLoginPasswordActivity instance) {
        // get() is called anew on each injection, so what each field receives depends on how each
        // provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The annotation records, by its full name, which field this method writes.
     */
    @InjectedFieldSignature("com.smart.dntz.ui.activity.ModifyLoginPasswordActivity.presenter")
    public static void injectPresenter(ModifyLoginPasswordActivity instance, ModifyLoginPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
