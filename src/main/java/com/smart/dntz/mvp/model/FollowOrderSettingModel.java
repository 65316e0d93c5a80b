/*
 * Network calls behind the follow-order settings screen. Two calls send a follow number to the
 * server, and the third reads back the current settings as a FollowOrderSettingInfo. Each method
 * gets the SmartApiService from the repository manager and returns the Retrofit Observable without
 * subscribing to it, so threading and subscription belong to the presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import app.api.SmartApiService;
import app.contract.FollowOrderSettingContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Follow settings: the two switches are sent as a 0/1 flag.
 */
public class FollowOrderSettingModel extends BaseModel implements FollowOrderSettingContract.Model {

    /**
     * Dagger builds this model. The repository manager goes to BaseModel, which exposes it as the
     * mRepositoryManager that every method here reads.
     */
    @Inject
    public FollowOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Object>> startFollowing(int followNum) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).followMaster(followNum);
    }

    @Override
    public Observable<ResultBean<Object>> stopFollowing(int followNum) {
        // Passes followNum through unchanged, just as startFollowing does; only the endpoint
        // differs.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).pushFollow(followNum);
    }

    @Override
    public Observable<ResultBean<FollowOrderSettingInfo>> fetchFollowSetting() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFollowSettingInfo();
    }
}
