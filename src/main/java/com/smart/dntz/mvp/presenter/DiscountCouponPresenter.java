/*
 * Loads one page of discount coupons and gives it to the view. loadDiscountCoupons passes the
 * caller's params to the model, runs the request on the io scheduler, delivers the result on the
 * Android main thread and binds the stream to the view's lifecycle. Failures reach the injected
 * errorHandler through ErrorHandleSubscriber, and then the view is told to finish its refresh.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DiscountCouponContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DiscountCouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Paged list of activity (discount) coupons.
 */
public class DiscountCouponPresenter extends BasePresenter<DiscountCouponContract.DiscountCouponPresenter2, DiscountCouponContract.DiscountCouponView> {

    /**
     * Must be set by the members injector before loadDiscountCoupons runs, because the subscriber
     * is built with it when the load starts.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public DiscountCouponPresenter(DiscountCouponContract.DiscountCouponPresenter2 model, DiscountCouponContract.DiscountCouponView rootView) {
        super(model, rootView);
    }

    /**
     * params carry the paging keys.
     */
    public void loadDiscountCoupons(Map<String, String> params) {
        // params go to the model unchanged; paging state is kept by the caller, not here.
        mModel.fetchDiscountCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<DiscountCouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<DiscountCouponBean>> result) {
                        PageResultBean<DiscountCouponBean> page = result.getData();
                        // A missing page or list ends the list: no next page, nothing added.
                        if (page == null || page.getList() == null) {
                            mRootView.showListData(false, null);
                            return;
                        }
                        // isHaveNext tells the view whether another page can be requested.
                        mRootView.showListData(page.isHaveNext(), page.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The handler sees the error first; finishRefresh then ends the view's
                        // refresh state, although no data arrived.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }
}
