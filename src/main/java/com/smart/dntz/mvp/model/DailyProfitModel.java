/*
 * Requests the top daily profits from SmartApiService and returns the unsubscribed Observable for
 * the daily-profit presenter.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DailyProfitResult;

import app.api.SmartApiService;
import app.contract.DailyProfitContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Top profits of the day.
 */
public class DailyProfitModel extends BaseModel implements DailyProfitContract.Model {

    @Inject
    public DailyProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<DailyProfitResult>> fetchDailyProfit() {
        // The call takes no parameters; the endpoint decides which day is used.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getTopDailyProfit();
    }
}
