/*
 * Supplies the history of hang (pending) orders one page per call. The caller's params map is
 * forwarded as is, and the reply's PageResultBean of PendingOrderBean carries the rows and whether
 * a next page exists.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PendingOrderBean;

import app.api.SmartApiService;
import app.contract.HangOrderRecordContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * History of hang orders, one page per call.
 */
public class HangOrderRecordModel extends BaseModel implements HangOrderRecordContract.HangOrderRecordModel2 {

    @Inject
    public HangOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<PendingOrderBean>>> getPendingOrders(Map<String, String> params) {
        // The contract method is called getPendingOrders, but the request goes to the history
        // endpoint with no changes to params.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHangHistory(params);
    }
}
