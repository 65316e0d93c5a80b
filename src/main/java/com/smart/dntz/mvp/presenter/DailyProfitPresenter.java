/*
 * Loads the daily profit ranking in one request. The whole DailyProfitResult goes to the view, and
 * its profit rows fill the list with no next page. The request runs on an io thread, results
 * arrive on the main thread, and the pipeline is bound to the view's lifecycle. Failures go to the
 * injected RxErrorHandler and then stop the refresh indicator.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DailyProfitContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DailyProfitResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Daily profit ranking: the whole result goes to the view, its rows to the list.
 */
public class DailyProfitPresenter extends BasePresenter<DailyProfitContract.Model, DailyProfitContract.View2> {

    /**
     * Set by field injection after construction, and needed before loadDailyProfit subscribes.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public DailyProfitPresenter(DailyProfitContract.Model model, DailyProfitContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The ranking comes whole, so the list never has a next page.
     */
    public void loadDailyProfit() {
        mModel.fetchDailyProfit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<DailyProfitResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DailyProfitResult> result) {
                        DailyProfitResult data = result.getData();
                        // This call happens even when data is null, so the view's summary must
                        // accept null.
                        mRootView.showDailyProfit(data);
                        // A null result becomes showListData(false, null). Otherwise the rows are
                        // shown and the list stops paging.
                        mRootView.showListData(false, data == null ? null : data.getProfitList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // super.onError runs first, so global error reporting happens before the
                        // refresh indicator stops.
                        mRootView.finishRefresh();
                    }
                });
    }
}
