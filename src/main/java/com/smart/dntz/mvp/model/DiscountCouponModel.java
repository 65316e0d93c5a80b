/*
 * Serves the discount-coupon screen by forwarding paging parameters to getDiscountCoupons. It
 * implements the interface DiscountCouponContract.DiscountCouponPresenter2 as its model contract.
 */
package com.smart.dntz.mvp.model;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DiscountCouponBean;

import app.api.SmartApiService;
import app.contract.DiscountCouponContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity (discount) coupons, one page per call.
 */
public class DiscountCouponModel extends BaseModel implements DiscountCouponContract.DiscountCouponPresenter2 {

    @Inject
    public DiscountCouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<DiscountCouponBean>>> fetchDiscountCoupons(Map<String, String> params) {
        // The params map goes through unchanged, so the caller supplies the page keys and values.
        return mRepositoryManager.obtainRetrofitService(SmartApiService.class).getDiscountCoupons(params);
    }
}
