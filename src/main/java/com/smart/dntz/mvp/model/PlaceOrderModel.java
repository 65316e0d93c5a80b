/*
 * Carries the order-entry screen's server traffic: hang-price ranges for a market, a flag bean, a
 * coupon page and three order submissions. Every method takes SmartApiService from the repository
 * manager and returns its Observable unchanged. placeOrder and placeConditionalOrder share the
 * PlaceOrderSuccessBean reply, yet they go to different endpoints, placeOrder and followTrade. The
 * presenter therefore picks the flow by which method it calls.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;

import app.api.SmartApiService;
import app.contract.PlaceOrderContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class PlaceOrderModel extends BaseModel implements PlaceOrderContract.Model {

    @Inject
    public PlaceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * htMarket is the only input and is sent to getHangRange.
     */
    @Override
    public Observable<ResultBean<HangRangeBean>> fetchHangRange(String htMarket) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getHangRange(htMarket);
    }

    @Override public Observable<ResultBean<PlaceOrderSuccessBean>> placeOrder(Map<String, Object> query) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).placeOrder(query);
    }

    /**
     * Served by getBuffSign.
     */
    @Override public Observable<ResultBean<PlaceOrderFlagBean>> fetchPlaceOrderFlag() {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getBuffSign();
    }

    /**
     * The condition map is forwarded to getNewCoupons and one page of CouponBean comes back.
     */
    @Override public Observable<ResultBean<PageResultBean<CouponBean>>> fetchPlaceOrderCoupons(Map<String, String> condition) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getNewCoupons(condition);
    }

    /**
     * Sends data to createHangOrder; the reply body is typed Object.
     */
    @Override public Observable<ResultBean<Object>> cancelOrder(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).createHangOrder(data);
    }

    @Override
    public Observable<ResultBean<PlaceOrderSuccessBean>> placeConditionalOrder(Map<String, Object> query) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).followTrade(query);
    }
}
