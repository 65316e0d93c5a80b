/*
 * Runs the two session requests: one asks for a code for a mobile number and type, and the other
 * exchanges the mobile number and code for a token. Both run on the IO scheduler, deliver on the
 * main thread and are bound to the view's lifecycle. The code string goes to showSessionCode, and
 * the token from the login response goes to showSessionError. Failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. The code request also writes a debug log line from
 * each of its callbacks.
 */
package com.smart.dntz.mvp.presenter;

import android.util.Log;

import app.contract.SessionContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UserPresenter extends BasePresenter<SessionContract.Model, SessionContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public UserPresenter(SessionContract.Model model, SessionContract.View2 rootView) {
        super(model, rootView);

    }

    /**
     * mobile and type are passed to the model unchanged, and neither is checked here.
     */
    public void fetchVerifyCode(String mobile, String type) {
        mModel.fetchSessionCode(mobile, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> stringResultBean) {
                        Log.d("test123", "getCodeSuccess1");
                        // The response's data string goes to the view as it is, including null.
                        mRootView.showSessionCode(stringResultBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("test123", "onComplete");
                        // Calling super keeps ErrorHandleSubscriber's own completion and error
                        // handling, and the log lines only add tracing.
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        Log.d("test123", "onError mErrorHandler:" + errorHandler);
                        super.onError(t);
                    }
                });
    }

    public void login(String mobile, String code) {
        mModel.fetchSessionToken(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> stringResultBean) {
                        // This assumes the response data is a TokenBean, since getToken is called
                        // on it directly. Only the token string reaches the view.
                        mRootView.showSessionError(stringResultBean.getData().getToken());
                    }
                });
    }
}
