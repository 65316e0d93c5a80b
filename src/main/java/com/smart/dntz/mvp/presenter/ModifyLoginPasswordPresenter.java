/*
 * Backs a password-reset screen. `sendCheckCode` asks the model for a verification code of type
 * RESET_PASSWORD for a phone number, and `modifyPassword` submits the phone, new password and
 * code. Both run on the io scheduler, report on the main thread, are bound to the view's lifecycle
 * and send errors to the injected handler. Nothing here enforces calling `sendCheckCode` first;
 * the caller supplies the code.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ExchangeContract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.constant.CheckCodeType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ModifyLoginPasswordPresenter extends BasePresenter<ExchangeContract.Model, ExchangeContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ModifyLoginPasswordPresenter(ExchangeContract.Model model, ExchangeContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Any emitted result counts as success and its payload is ignored. Failures go only to
     * `errorHandler`, with no view callback.
     */
    public void modifyPassword(String cellphone, String password, String checkCode) {
        mModel.submitExchange(cellphone, password, checkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<String> baseJson) {
                        mRootView.onModifyPasswordSuccess();
                    }
                });
    }

    public void sendCheckCode(String cellphone) {
        // The enum's `name()` sends the constant's name as the code-type string.
        mModel.requestExchange(cellphone, CheckCodeType.RESET_PASSWORD.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<String> stringBaseJson) {
                        mRootView.onSendCodeSuccess(stringBaseJson.getData());
                    }

                    // Only delegates to `super`; completion adds no view call.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable t) {
                        // The shared handler sees the error first, then the view is told that
                        // sending failed.
                        super.onError(t);
                        mRootView.onSendCodeFail();
                    }
                });
    }

}
