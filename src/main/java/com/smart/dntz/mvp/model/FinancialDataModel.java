/*
 * Loads the financial calendar data of one date, narrowed by an int type, and returns the
 * unsubscribed Observable.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialDataBean;

import app.api.SmartApiService;
import app.contract.FinancialDataContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Financial calendar data of one date.
 */
public class FinancialDataModel extends BaseModel implements FinancialDataContract.Model {

    @Inject
    public FinancialDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinancialDataBean>>> fetchFinancialData(String date, int type) {
        // The date string and type are forwarded unchanged; their format is set by the caller.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFinancialDataList(date, type);
    }
}
