/*
 * Dagger calls injectMembers on an already created PlaceOrderDialog to fill two presenter
 * references, one declared on the base activity and one on the dialog. The class is built from two
 * providers of the same presenter type. The static setters can also be called directly with any
 * presenter.
 */
package com.smart.dntz.ui.dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Sets the base-class presenter first, then the presenter field; the two get() calls need not
 * return the same presenter.
 */
@DaggerGenerated
public final class PlaceOrderDialogMembersInjector implements MembersInjector<PlaceOrderDialog> {
    /**
     * Supplies the presenter written into the base-activity field via
     * BaseActivity_MembersInjector.
     */
    private final Provider<PlaceOrderPresenter> mPresenterProvider;

    /**
     * Supplies the dialog's own presenter field.
     */
    private final Provider<PlaceOrderPresenter> presenterProvider;

    public PlaceOrderDialogMembersInjector(Provider<PlaceOrderPresenter> mPresenterProvider, Provider<PlaceOrderPresenter> presenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PlaceOrderDialog instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The annotation names the exact field this setter writes. The plain assignment needs that
     * field to be visible from this package.
     */
    @InjectedFieldSignature("com.smart.dntz.ui.dialog.PlaceOrderDialog.presenter")
    public static void injectPresenter(PlaceOrderDialog instance, PlaceOrderPresenter presenter) {
        instance.presenter = presenter;
    }
}
