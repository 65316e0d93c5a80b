/*
 * Requests one page of follow orders per call, with paging parameters built by the caller, and
 * returns the unsubscribed Observable.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FollowOrderBean;

import app.api.SmartApiService;
import app.contract.FollowOrderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Follow orders, one page per call.
 */
public class FollowOrderModel extends BaseModel implements FollowOrderContract.Model {

    @Inject
    public FollowOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<FollowOrderBean>>> fetchFollowOrders(Map<String, String> params) {
        // The params map goes to getFollowOrders unchanged and returns a paged FollowOrderBean
        // result.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFollowOrders(params);
    }
}
