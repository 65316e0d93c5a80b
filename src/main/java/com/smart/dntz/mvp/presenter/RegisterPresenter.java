/*
 * Handles phone registration in two steps: sending a check code, then submitting phone, password
 * and code to get a token. Both requests run on the IO scheduler, report on the main thread and
 * are bound to the view's lifecycle. Errors go to the injected RxErrorHandler before any
 * view-specific handling. A successful register stores the returned token through UserManager.
 */
package com.smart.dntz.mvp.presenter;

import androidx.annotation.NonNull;
import app.contract.LoginContract;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.net.bean.TokenBean;
import cn.smart.base.net.exception.ApiException;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.R;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RegisterPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public RegisterPresenter(LoginContract.Model model, LoginContract.View2 view) {
        super(model, view);
    }

    /**
     * Sends the code request with the enum constant's name as the type string. Any reply calls
     * onLoginSuccess. On error, the default handler reports first, then showLoginForm is called.
     */
    public void sendCheckCode(String phone, CheckCodeType type) {
        mModel.fetchLoginCode(phone, type.name()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> data) {
                        mRootView.onLoginSuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.showLoginForm();
                    }
                });
    }

    /**
     * Shows loading. On success it hides loading, shows the register-success toast, saves the
     * token from the reply through UserManager and calls the view's onLoginFailed. The token is
     * saved before the view is told.
     */
    public void register(String phone, String password, String code) {
        mRootView.showLoading();
        mModel.fetchAuthToken(phone, password, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<TokenBean>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<TokenBean> userBeanResultBean) {
                        mRootView.hideLoading();
                        ToastUtils.show(R.string.register_success);
                        UserManager.getInstance().saveToken(userBeanResultBean.getData().getToken());
                        mRootView.onLoginFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        // Loading is hidden for every error, after the default handler has run.
                        // Only an ApiException with code 424 also calls onLogout.
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 424) {
                            mRootView.onLogout();
                        }
                    }
                });
    }
}
