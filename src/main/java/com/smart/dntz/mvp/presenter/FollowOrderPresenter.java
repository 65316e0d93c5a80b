/*
 * Builds the query for one page of follow orders and passes the result to the view as a has-next
 * flag and the items. Paging and sort values become strings in a fresh map, the request runs on
 * the IO scheduler with results on the main thread, and the chain is bound to the view's
 * lifecycle. On failure the injected RxErrorHandler handles the error and the view's refresh is
 * ended.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FollowOrderContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.constant.FollowOrderSortType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Paged follow orders, sorted and optionally narrowed to one commodity.
 */
public class FollowOrderPresenter extends BasePresenter<FollowOrderContract.Model, FollowOrderContract.View2> {

    /**
     * Filled in after construction by FollowOrderPresenter_MembersInjector; loadOrders passes it
     * to the subscriber, so it must be set first.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FollowOrderPresenter(FollowOrderContract.Model model, FollowOrderContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The sort type is sent by its constant name; a null commodityId means all commodities and is left out.
     */
    public void loadOrders(int pageSize, int pageNo, FollowOrderSortType sortType, String commodityId) {
        // A new map per call, so no keys carry over between requests; pageSize 20 and pageNo 3 are
        // sent as "20" and "3".
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        // sortType must be non-null, since name() is called on it.
        params.put("sortType", sortType.name());
        if (commodityId != null) {
            params.put("commodityId", commodityId);
        }
        mModel.fetchFollowOrders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<FollowOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<FollowOrderBean>> result) {
                        PageResultBean<FollowOrderBean> page = result.getData();
                        // A missing page or list ends the list: no next page, nothing added.
                        if (page == null || page.getList() == null) {
                            mRootView.showListData(false, null);
                            return;
                        }
                        mRootView.showListData(page.isHaveNext(), page.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base onError runs first so the handler sees the error before the
                        // refresh indicator stops.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }
}
