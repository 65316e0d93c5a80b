/*
 * Wraps the position screen's server calls: each of the five methods gets SmartApiService from the
 * repository manager and returns the Observable that endpoint produces. Three of them,
 * submitPositionAction, updatePositionStatus and cancelHoldPosition, send an action whose reply
 * body is typed Object. For those calls, callers can rely only on the ResultBean wrapper.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;

import app.api.SmartApiService;
import app.contract.PositionContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineOrderModel extends BaseModel implements PositionContract.Model {

    @Inject
    public MineOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * closeParams is forwarded whole to closeLimitOrder; which keys it must hold is settled by the
     * caller and the server.
     */
    @Override
    public Observable<ResultBean<Object>> submitPositionAction(Map<String, Object> closeParams) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).closeLimitOrder(closeParams);
    }

    @Override
    public Observable<ResultBean<List<MarketStatusBean>>> fetchMarketStatus(String country) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getMarketStatus(country);
    }

    /**
     * The id goes to cancelOvernightTrade.
     */
    @Override
    public Observable<ResultBean<Object>> updatePositionStatus(String id) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).cancelOvernightTrade(id);
    }

    @Override
    public Observable<ResultBean<ListResultBean<HoldPositionBean>>> fetchHoldPositions() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHoldPositions();
    }

    /**
     * The id goes to cancelTrade, a different endpoint from the one updatePositionStatus uses.
     */
    @Override
    public Observable<ResultBean<Object>> cancelHoldPosition(String id) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).cancelTrade(id);
    }

}
