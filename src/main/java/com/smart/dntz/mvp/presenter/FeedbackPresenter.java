/*
 * Sends feedback text through the model's verifyTradePassword call and reports the outcome to the
 * view. sendFeedback shows loading, runs the request on the io scheduler, returns to the Android
 * main thread and binds to the view's lifecycle. Either outcome hides loading; on failure the
 * error first goes through the injected errorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.VerifyContract;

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
 * Sends the user's feedback.
 */
public class FeedbackPresenter extends BasePresenter<VerifyContract.Model, VerifyContract.View2> {

    /**
     * Handed to the subscriber when sendFeedback starts, so it must already be injected.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FeedbackPresenter(VerifyContract.Model model, VerifyContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * On success the view clears its input and is told; on failure it is told too.
     */
    public void sendFeedback(String content) {
        mRootView.showLoading();
        mModel.verifyTradePassword(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        // Loading is hidden before the input is reset and success is reported; the
                        // response body itself is not read.
                        mRootView.hideLoading();
                        mRootView.resetVerifyInput();
                        mRootView.onVerifySuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.onVerifyFailed();
                    }
                });
    }
}
