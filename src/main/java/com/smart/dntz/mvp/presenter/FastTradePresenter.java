/*
 * Loads the quote list of all commodities and gives it to the view in one go. loadMore asks the
 * model for the list on the io scheduler, delivers it on the Android main thread and binds the
 * stream to the view's lifecycle. Errors go to the injected errorHandler and then end the view's
 * refresh.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.CommodityListContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fast-trade list: the quotes of every commodity, in one response.
 */
public class FastTradePresenter extends BasePresenter<CommodityListContract.Model, CommodityListContract.View2> {

    /**
     * Passed to the subscriber on each load, so it has to be injected first.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FastTradePresenter(CommodityListContract.Model model, CommodityListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Reloads the whole list; there are no pages.
     */
    public void loadMore() {
        // Takes no arguments, so each call requests the same full list.
        mModel.fetchCommodityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    // result.getData() goes to the view unchecked, so a null list reaches
                    // showListData as null.
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> result) {
                        // The whole list comes in one response, so there is never a next page.
                        mRootView.showListData(false, result.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }
}
