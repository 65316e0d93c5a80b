/*
 * Loads the follow-order settings and sends two on/off toggles to the server, reporting each
 * result back to the injected view. Every request subscribes on the IO scheduler and delivers on
 * the Android main thread. Each request is also bound to the view's lifecycle through
 * RxLifecycleUtils. Failures first reach the shared RxErrorHandler through ErrorHandleSubscriber's
 * onError. The two toggle methods then call a second view method with the value that was
 * requested.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FollowOrderSettingContract;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FollowOrderSettingPresenter extends BasePresenter<FollowOrderSettingContract.Model, FollowOrderSettingContract.View2> {

    /**
     * Set by field injection, which runs after the constructor, so it must be in place before any
     * request method is called; each subscriber captures it when it is built.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FollowOrderSettingPresenter(FollowOrderSettingContract.Model model, FollowOrderSettingContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * One fetch with no onError override: a failure is only reported by the shared handler and the
     * view is not called, while a success passes getData() to the view even when it is null.
     */
    public void loadFollowOrderSetting(){
        mModel.fetchFollowSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<FollowOrderSettingInfo>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<FollowOrderSettingInfo> followOrderSettingInfoResultBean) {
                        mRootView.showFollowSetting(followOrderSettingInfoResultBean.getData());
                    }
                });
    }

    public void setFollowOrderEnabled(boolean v){
        // The boolean goes to the server as an int, so setFollowOrderEnabled(true) calls
        // startFollowing(1) and false calls startFollowing(0); on success the view receives the
        // same boolean through setCopyEnabled.
        mModel.startFollowing(v?1:0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        mRootView.setCopyEnabled(v);
                    }

                    // The shared error handler reports this failure, and the view gets
                    // setFollowEnabled with the requested value, which puts the switch back.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setFollowEnabled(v);
                    }
                });
    }

    public void setFollowOrderOption(boolean v){
        // Uses the same 1/0 encoding as above, but through stopFollowing, so
        // setFollowOrderOption(false) sends stopFollowing(0); on success the view receives
        // setAutoFollow(v).
        mModel.stopFollowing(v?1:0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler){
                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        mRootView.setAutoFollow(v);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs only after the shared handler has reported the error, and passes
                        // the requested value, not the previous one, to the view.
                        mRootView.setNotifyEnabled(v);
                    }
                });
    }
}
