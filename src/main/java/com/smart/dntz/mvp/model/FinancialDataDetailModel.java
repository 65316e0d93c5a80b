/*
 * Loads one financial calendar entry by id and returns the unsubscribed Observable for its
 * presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialDataDetailBean;

import app.api.SmartApiService;
import app.contract.FinancialDataDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * One entry of the financial calendar.
 */
public class FinancialDataDetailModel extends BaseModel implements FinancialDataDetailContract.Model {

    @Inject
    public FinancialDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<FinancialDataDetailBean>> fetchFinancialDataDetail(int id) {
        // The id goes unchanged to getFinancialDataDetail, and the result is a
        // FinancialDataDetailBean.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFinancialDataDetail(id);
    }
}
