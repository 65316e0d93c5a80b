/*
 * Drives the login screen's network calls: each public method asks the model for one request, runs
 * it on the IO scheduler, delivers the answer on the main thread and ties it to the view's
 * lifecycle through RxLifecycleUtils. The four sign-in paths share one shape. They show loading;
 * on success they hide it, store the returned token in the UserManager singleton and call
 * onLoginSuccess. On failure they hide loading after the shared RxErrorHandler has handled the
 * error. Only register and oneKeyLogin add view callbacks of their own on failure, and
 * sendVerificationCode shows no loading indicator at all.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.LoginContract2;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;
import cn.smart.base.net.exception.ApiException;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;

import config.AppConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Login screen: SMS code, password and SMS sign-in, sign-up with invite code, and one-click sign-in.
 */
public class LoginPresenter extends BasePresenter<LoginContract2.Model, LoginContract2.View2> {

    /**
     * Set by field injection after the constructor returns, so any method here must run only after
     * injection; every ErrorHandleSubscriber below reads it when its method is called.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public LoginPresenter(LoginContract2.Model model, LoginContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The constant's name is sent as the code type.
     */
    public void sendVerificationCode(String phone, CheckCodeType type) {
        // No showLoading here, so the callbacks need not hide anything; the view gets the response
        // data on success and onSendCodeFail on any error.
        mModel.sendCheckCode(phone, type.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> result) {
                        mRootView.onSendCodeSuccess(result.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the error to errorHandler first, so its reporting
                        // happens before the view reacts.
                        super.onError(t);
                        mRootView.onSendCodeFail();
                    }
                });
    }

    /**
     * The token is saved before the view hears of the success.
     */
    public void loginByPassword(String phone, String password) {
        // Shown before subscribing so the indicator is up while the request is in flight; both
        // onNext and onError hide it again.
        mRootView.showLoading();
        mModel.loginByPassword(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> result) {
                        mRootView.hideLoading();
                        UserManager.getInstance().saveToken(result.getData().getToken());
                        mRootView.onLoginSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * inviteCode may be empty.
     */
    public void loginBySmsCode(String phone, String code, String inviteCode) {
        // Same flow as loginByPassword, with the invite code passed to the model unchanged.
        mRootView.showLoading();
        mModel.loginBySms(phone, code, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> result) {
                        mRootView.hideLoading();
                        UserManager.getInstance().saveToken(result.getData().getToken());
                        mRootView.onLoginSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Code 424 means the account exists already; the view then offers to sign in.
     */
    public void register(String phone, String password, String code, String inviteCode) {
        // On success this signs the user straight in with the token from the response, just as the
        // login methods do.
        mRootView.showLoading();
        mModel.register(phone, password, code, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> result) {
                        mRootView.hideLoading();
                        UserManager.getInstance().saveToken(result.getData().getToken());
                        mRootView.onLoginSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Only a server error object with that code opens the dialog; network
                        // failures and other codes stop after errorHandler and hideLoading.
                        if (t instanceof ApiException && ((ApiException) t).getCode() == 424) {
                            mRootView.showAccountExistDialog();
                        }
                    }
                });
    }

    /**
     * One-click sign-in with the operator token; a failure closes the one-click flow.
     */
    public void oneKeyLogin(String processId, String token, String authCode) {
        mRootView.showLoading();
        // The app id from AppConfig goes along with the three values from the one-click flow in a
        // single request.
        mModel.oneKeyLogin(processId, token, authCode, AppConfig.ONE_LOGIN_APP_ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> result) {
                        mRootView.hideLoading();
                        UserManager.getInstance().saveToken(result.getData().getToken());
                        mRootView.onLoginSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Called after hideLoading, so the loading indicator is already gone when
                        // the view closes the flow.
                        mRootView.onOneKeyLoginFinish();
                    }
                });
    }

    /**
     * Reloads what belongs to the new user.
     */
    public void afterLoginSuccess() {
        // Both refreshes go through the same UserManager singleton that the sign-in callbacks
        // store the token in; no method of this presenter calls this one.
        UserManager.getInstance().refreshUserInfo();
        UserManager.getInstance().refreshUserFund();
    }
}
