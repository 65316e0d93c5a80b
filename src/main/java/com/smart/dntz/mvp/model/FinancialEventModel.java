/*
 * Loads the financial calendar events of one date, narrowed by an int type, and returns the
 * unsubscribed Observable.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialEventBean;

import app.api.SmartApiService;
import app.contract.FinancialEventContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Financial calendar events of one date.
 */
public class FinancialEventModel extends BaseModel implements FinancialEventContract.Model {

    @Inject
    public FinancialEventModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinancialEventBean>>> fetchFinancialEvents(String date, int type) {
        // The date string and type go to getFinancialEvents exactly as the caller passes them.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFinancialEvents(date, type);
    }
}
