/*
 * Sends an invite code to the model to be bound and drives the view's loading state around the
 * request. showLoading runs before the call and hideLoading runs on both a result and an error,
 * while only a result leads to onInviteCodeBound. The request runs on the IO scheduler with
 * callbacks on the main thread, bound to the view's lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.InviteCodeContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Binds an invite code to the signed-in user.
 */
public class InviteCodePresenter extends BasePresenter<InviteCodeContract.InviteCodePresenter2, InviteCodeContract.InviteCodeView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public InviteCodePresenter(InviteCodeContract.InviteCodePresenter2 model, InviteCodeContract.InviteCodeView rootView) {
        super(model, rootView);
    }

    public void bindInviteCode(String inviteCode) {
        mRootView.showLoading();
        mModel.bindInviteCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        // Any ResultBean that arrives counts as success; its data is not read
                        // before the view is told the code is bound.
                        mRootView.hideLoading();
                        mRootView.onInviteCodeBound();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
