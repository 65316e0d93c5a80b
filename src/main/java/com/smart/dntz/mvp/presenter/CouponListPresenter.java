/*
 * Presenter for the coupon list. loadCoupons fetches one page of usable or expired coupons and
 * hands it to the view with its hasNext flag. receiveCoupon and selectCoupon each send one coupon
 * id and, on success, tell the view to clear its list. Every pipeline runs on an io thread,
 * delivers on the main thread, is bound to the view's lifecycle, and reports errors through the
 * injected RxErrorHandler. The two single-coupon actions show and hide loading, while the list
 * load only stops the refresh indicator on error.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.CouponContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.CouponBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Coupon list: pages of usable or expired coupons, and claiming or using one coupon.
 */
public class CouponListPresenter extends BasePresenter<CouponContract.Model, CouponContract.View2> {

    /**
     * Field-injected after construction, and required before any method here subscribes.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public CouponListPresenter(CouponContract.Model model, CouponContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * isAvailable picks the usable (true) or the expired (false) coupons; params carry the paging keys.
     */
    public void loadCoupons(boolean isAvailable, Map<String, String> params) {
        // The boolean and the map go to the model unchanged, so paging is entirely the caller's.
        mModel.fetchCoupons(isAvailable, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<CouponBean>> result) {
                        PageResultBean<CouponBean> page = result.getData();
                        // A missing page or list ends the list: no next page, nothing added.
                        if (page == null || page.getList() == null) {
                            mRootView.showListData(false, null);
                            return;
                        }
                        // An empty but non-null list passes through with the page's own flag. For
                        // example, a page with 10 rows and haveNext true gives showListData(true,
                        // rows), and the view can ask for the next page.
                        mRootView.showListData(page.isHaveNext(), page.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Only the error path calls finishRefresh here. On success, stopping the
                        // indicator is left to showListData.
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * Claims a coupon; on success the view reloads its list.
     */
    public void receiveCoupon(Integer couponId) {
        mRootView.showLoading();
        // The coupon id goes to the model's cancelCoupon call as given, and the reply payload is
        // ignored.
        mModel.cancelCoupon(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        mRootView.hideLoading();
                        // Clearing the list on success lets the view reload, so the changed coupon
                        // shows its new state.
                        mRootView.clearCouponList();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // The list is kept on failure, and only the loading indicator is removed.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Puts an activity coupon to use; on success the view reloads its list.
     */
    public void selectCoupon(Integer couponId) {
        mRootView.showLoading();
        // This is the same flow as receiveCoupon, but it calls the model's useCoupon.
        mModel.useCoupon(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        mRootView.hideLoading();
                        mRootView.clearCouponList();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // super.onError runs first, so the global handler still reports the
                        // failure before loading is hidden.
                        mRootView.hideLoading();
                    }
                });
    }
}
