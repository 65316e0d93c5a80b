/*
 * Fetches the two parts of the main screen, the home alert and the new-user gift pop-up, each as
 * its own request run on the IO scheduler, delivered on the main thread and tied to the view's
 * lifecycle.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.MainContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.PopupBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Main (tab) screen: the home alert and the new-user gift pop-up.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View2> {

    /**
     * Field-injected after construction; both load methods read it when they subscribe.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Neither loader overrides onError, so a failed request reaches only errorHandler and the view
     * gets no call; the response data is passed on unchecked.
     */
    public void loadHomeAlert() {
        mModel.getHomeAlert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<HomeAlertBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<HomeAlertBean> result) {
                        mRootView.showHomeAlert(result.getData());
                    }
                });
    }

    /**
     * Independent of loadHomeAlert; the two may be called in any order and their answers arrive in
     * whatever order the server sends them.
     */
    public void loadNewUserGiftPopup() {
        mModel.getNewUserGiftPopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PopupBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PopupBean> result) {
                        mRootView.showNewUserGiftPopup(result.getData());
                    }
                });
    }
}
