/*
 * Pages the weekly profit list. fetchWeeklyProfit forwards the caller's condition map to
 * SmartApiService.getMasters through the repository manager and returns a page of MasterBean. That
 * is the same bean MasterInfoModel fetches one at a time.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MasterBean;

import app.api.SmartApiService;
import app.contract.WeeklyProfitContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class WeeklyProfitModel extends BaseModel implements WeeklyProfitContract.WeeklyProfitModel2 {

    @Inject
    public WeeklyProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Any paging keys come from the caller's map; nothing is added here.
     */
    @Override
    public Observable<ResultBean<PageResultBean<MasterBean>>> fetchWeeklyProfit(Map<String, String> condition) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getMasters(condition);
    }


}
