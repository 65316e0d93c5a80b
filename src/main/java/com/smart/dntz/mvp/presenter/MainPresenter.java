package com.smart.dntz.mvp.presenter;

import app.contract.MainContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Main (tab) screen: start-up data, pop-ups, alerts, tasks and banners.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View2 rootView) {
        super(model, rootView);
    }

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
     * A true result means the anti-addiction notice is due.
     */
    public void checkAvoidIndulge() {
        mModel.alterAvoidIndulge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Boolean> result) {
                        mRootView.showAvoidIndulge(Boolean.TRUE.equals(result.getData()));
                    }
                });
    }

    /**
     * keys are front-config keys, comma separated.
     */
    public void loadFrontConfig(String keys) {
        mModel.getFrontConfig(keys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> result) {
                        mRootView.showFrontConfig(result.getData());
                    }
                });
    }

    public void loadTaskList() {
        mModel.getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<TaskBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<TaskBean>> result) {
                        mRootView.showTasks(result.getData());
                    }
                });
    }

    public void loadBanners(String position) {
        mModel.getBanners(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BannerBean>> result) {
                        mRootView.showBanners(position, result.getData());
                    }
                });
    }

    public void loadStartApp() {
        mModel.getStartApp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<StartAppBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<StartAppBean> result) {
                        mRootView.showStartApp(result.getData());
                    }
                });
    }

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

    public void loadInviteState() {
        mModel.getInviteState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<InviteStateBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<InviteStateBean> result) {
                        mRootView.showInviteState(result.getData());
                    }
                });
    }
}
