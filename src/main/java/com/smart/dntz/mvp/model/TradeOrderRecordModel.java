/*
 * Feeds the trade record screen with a config map fetched by key from getFrontConfig. It also
 * supplies two pages of TradeRecordBean from different endpoints. Each call goes through the
 * repository manager and its result is returned untouched.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.TradeRecordBean;

import app.api.SmartApiService;
import app.contract.TradeRecordContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class TradeOrderRecordModel extends BaseModel implements TradeRecordContract.Model {

    @Inject
    public TradeOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<ResultBean<Map<String, String>>> fetchTradeSummary(String frontConfig) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getFrontConfig(frontConfig);
    }

    /**
     * Served by getTradeHistoryArchive, with the same query format and page type as
     * fetchTradeHistory, so the caller picks the source by method.
     */
    @Override
    public Observable<ResultBean<PageResultBean<TradeRecordBean>>> fetchTradeRecords(Map<String, String> record) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getTradeHistoryArchive(record);
    }

    /**
     * Served by getTradeHistory, with the map passed as is.
     */
    @Override
    public Observable<ResultBean<PageResultBean<TradeRecordBean>>> fetchTradeHistory(Map<String, String> history) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getTradeHistory(history);
    }

}
