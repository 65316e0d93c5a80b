/*
 * Supplies hourly news details one page per call. The params map is forwarded unchanged, and the
 * reply's PageResultBean of HourlyDataBean gives the rows and whether more pages exist.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.HourlyDataBean;

import app.api.SmartApiService;
import app.contract.HourlyDataContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Hourly news details, one page per call.
 */
public class HourlyDataModel extends BaseModel implements HourlyDataContract.HourlyDataContractView {

    @Inject
    public HourlyDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<HourlyDataBean>>> fetchHourlyData(Map<String, String> params) {
        // There is no default paging here: whatever keys the caller puts in params are all the
        // endpoint receives.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHourlyDetails(params);
    }
}
