/*
 * Fetches one financial calendar detail by id and shows it. loadDetail shows loading, runs the
 * model request on the io scheduler, returns to the Android main thread and binds the stream to
 * the view's lifecycle. Loading is hidden on both outcomes; errors first go to the injected
 * errorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FinancialDataDetailContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialDataDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One entry of the financial calendar.
 */
public class FinancialDataDetailPresenter extends BasePresenter<FinancialDataDetailContract.Model, FinancialDataDetailContract.View2> {

    /**
     * Passed to the subscriber when loadDetail starts, so it must be injected first.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialDataDetailPresenter(FinancialDataDetailContract.Model model, FinancialDataDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * id is passed to the model as is; the data from the response goes to showFinancialDataDetail
     * without a null check.
     */
    public void loadDetail(int id) {
        mRootView.showLoading();
        mModel.fetchFinancialDataDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<FinancialDataDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<FinancialDataDetailBean> result) {
                        mRootView.hideLoading();
                        mRootView.showFinancialDataDetail(result.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The handler sees the error before loading is hidden; nothing is shown in
                        // place of the detail.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
