/*
 * Loads the user's pending orders page by page and cancels one by order number. loadPendingOrders
 * turns the page size and page number into string query parameters, fetches on the IO scheduler,
 * and on the main thread passes the list and a has-next flag to the view. cancelPendingOrder wraps
 * its request in the view's loading state. Both are bound to the view's lifecycle and send errors
 * to the injected RxErrorHandler before doing their own view cleanup.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.PendingOrderContract;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 挂单
 */
public class MinePendingOrderPresenter extends BasePresenter<PendingOrderContract.Model, PendingOrderContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MinePendingOrderPresenter(PendingOrderContract.Model model, PendingOrderContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Values are sent as strings: pageSize 20 and pageNo 2 become {pageSize="20", pageNo="2"}.
     * Whether numbering starts at 0 or 1 is left to the caller.
     */
    public void loadPendingOrders(int pageSize, int pageNo) {
        Map<String, String> param = new HashMap<>();
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNo", String.valueOf(pageNo));
        mModel.fetchPendingOrders(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<PendingOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<PageResultBean<PendingOrderBean>> resultBean) {
                        PageResultBean<PendingOrderBean> data = resultBean.getData();
                        // Null data ends the refresh state and returns without showing any
                        // list data.
                        if (data == null) {
                            mRootView.finishRefresh();
                            return;
                        }
                        // A null list is shown with false for more pages. Otherwise the has-next
                        // flag comes from isHaveNext in the response.
                        if (null == data.getList()) {
                            mRootView.showListData(false, null);
                        } else {
                            List<PendingOrderBean> pendingOrderBeans = data.getList();
                            mRootView.showListData(data.isHaveNext(), pendingOrderBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only the refresh state ends; rows already shown stay in place.
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * The loading state set here is cleared on both success and error paths.
     */
    public void cancelPendingOrder(String orderNo) {
        mRootView.showLoading();
        mModel.cancelPendingOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        mRootView.hideLoading();
                        // orderNo is passed back so the view knows which order was cancelled.
                        mRootView.onOrderCancelled(orderNo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
