/*
 * Loads the whole small financial calendar as a single list and returns the unsubscribed
 * Observable.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinDataBean;

import app.api.SmartApiService;
import app.contract.FinDataContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The small financial calendar, whole.
 */
public class FinDataModel extends BaseModel implements FinDataContract.Model {

    @Inject
    public FinDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinDataBean>>> fetchFinDataList() {
        // Takes no date or paging arguments; the endpoint returns the full list.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFinDataList();
    }
}
