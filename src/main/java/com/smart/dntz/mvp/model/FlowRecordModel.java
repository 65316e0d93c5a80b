/*
 * Chooses between the withdraw and recharge record endpoints by type. Each call requests one page,
 * using paging parameters built by the caller.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FlowRecordBean;

import app.api.SmartApiService;
import app.contract.FlowRecordContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Recharge or withdraw records, one page per call.
 */
public class FlowRecordModel extends BaseModel implements FlowRecordContract.Model {

    @Inject
    public FlowRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * WITHDRAW_TYPE reads the withdraw records; any other type the recharge records.
     */
    @Override
    public Observable<ResultBean<PageResultBean<FlowRecordBean>>> fetchFlowRecords(String type, Map<String, String> params) {
        // Calling equals on the constant also handles a null type. Null, like any other value,
        // reads the recharge records.
        if (FlowRecordContract.WITHDRAW_TYPE.equals(type)) {
            return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getWithdrawRecords(params);
        }
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getRechargeRecords(params);
    }
}
