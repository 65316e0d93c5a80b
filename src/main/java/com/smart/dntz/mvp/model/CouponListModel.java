package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.CouponBean;

import app.api.SmartApiService;
import app.contract.CouponContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Coupon lists of the user: usable ones or expired ones, and the two coupon actions.
 */
public class CouponListModel extends BaseModel implements CouponContract.Model {

    @Inject
    public CouponListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * isAvailable picks the list: true for the usable coupons, false for the expired ones.
     */
    @Override
    public Observable<ResultBean<PageResultBean<CouponBean>>> fetchCoupons(boolean isAvailable, Map<String, String> params) {
        if (isAvailable) {
            return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getCoupons(params);
        }
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getExpiredCoupons(params);
    }

    /**
     * Puts an activity coupon to use.
     */
    @Override
    public Observable<ResultBean<Object>> useCoupon(Integer accountCouponId) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).useActiveCoupon(accountCouponId);
    }

    /**
     * Claims (receives) a first-pay coupon.
     */
    @Override
    public Observable<ResultBean<Object>> cancelCoupon(Integer accountCouponId) {
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).receiveFirstPayCoupon(accountCouponId);
    }
}
