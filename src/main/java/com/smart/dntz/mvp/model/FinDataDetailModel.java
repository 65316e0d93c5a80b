/*
 * Loads one small-calendar entry by id through SmartApiService and returns the unsubscribed
 * Observable.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DataDetailBean;

import app.api.SmartApiService;
import app.contract.DataDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * One entry of the small financial calendar.
 */
public class FinDataDetailModel extends BaseModel implements DataDetailContract.Model {

    @Inject
    public FinDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<DataDetailBean>> fetchDataDetail(int id) {
        // The int id is passed straight to getFinDataDetail and comes back as a DataDetailBean.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFinDataDetail(id);
    }
}
