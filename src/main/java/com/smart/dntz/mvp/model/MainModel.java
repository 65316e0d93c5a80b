/*
 * Supplies the main screen's presenter with server calls. Each method asks the injected repository
 * manager for the SmartApiService Retrofit interface and returns that endpoint's Observable
 * unchanged, with no caching, mapping or error handling here. Dagger builds the instance through
 * the injected constructor, and BaseModel keeps the manager in mRepositoryManager, which every
 * method reads. The methods share no other state and need no call order. Subscription, threading
 * and disposal are left to the caller.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TaskBean;

import app.api.SmartApiService;
import app.contract.MainContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainModel extends BaseModel implements MainContract.Model {

    /**
     * Dagger supplies the repository manager, and passing it to super is what fills
     * mRepositoryManager for the methods below.
     */
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override public Observable<ResultBean<HomeAlertBean>> getHomeAlert() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHomeAlert();
    }

    @Override public Observable<ResultBean<Boolean>> alterAvoidIndulge() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).alterAvoidIndulge();
    }

    /**
     * configId is passed through untouched and used as the key of the front-end config map the
     * server returns.
     */
    @Override public Observable<ResultBean<Map<String, String>>> getFrontConfig(String configId) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(configId);
    }

    @Override public Observable<ResultBean<List<TaskBean>>> getTaskList() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getTaskList();
    }

    @Override public Observable<ResultBean<List<BannerBean>>> getBanners(String position) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBanners(position);
    }

    @Override public Observable<ResultBean<StartAppBean>> getStartApp() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getStartApp();
    }

    @Override public Observable<ResultBean<PopupBean>> getNewUserGiftPopup() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getNewUserGiftPopup();
    }

    @Override public Observable<ResultBean<InviteStateBean>> getInviteState() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getInviteState();
    }
}
