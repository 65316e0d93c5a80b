package com.smart.dntz.mvp.presenter;

import app.contract.FinancialDataContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Financial calendar data of one date, in one response.
 */
public class FinancialDataPresenter extends BasePresenter<FinancialDataContract.Model, FinancialDataContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialDataPresenter(FinancialDataContract.Model model, FinancialDataContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Calendar type sent for the data list; the events list sends FinancialEventPresenter.TYPE_EVENT.
     */
    public static final int TYPE_DATA = 1;

    /**
     * Loads the whole list of the date; there are no pages.
     */
    public void loadMore(String date) {
        mModel.fetchFinancialData(date, TYPE_DATA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinancialDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FinancialDataBean>> result) {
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
