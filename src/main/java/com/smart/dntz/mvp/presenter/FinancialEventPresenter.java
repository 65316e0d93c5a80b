package com.smart.dntz.mvp.presenter;

import app.contract.FinancialEventContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinancialEventBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Financial calendar events of one date, in one response.
 */
public class FinancialEventPresenter extends BasePresenter<FinancialEventContract.Model, FinancialEventContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinancialEventPresenter(FinancialEventContract.Model model, FinancialEventContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Calendar type sent for the events list (the data list sends FinancialDataPresenter.TYPE_DATA).
     */
    public static final int TYPE_EVENT = 2;

    /**
     * Loads the whole list of the date; there are no pages.
     */
    public void loadMore(String date) {
        mModel.fetchFinancialEvents(date, TYPE_EVENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinancialEventBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FinancialEventBean>> result) {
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
