/*
 * Fetches the contract price list for one channel code and shows it on the view. The request runs
 * on the IO scheduler, the result is delivered on the main thread, and the subscription ends with
 * the view's lifecycle. Errors go only to the injected RxErrorHandler; unlike the paged
 * presenters, no view callback runs on failure.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HtQuotationListContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Contract prices of one HT channel.
 */
public class HtQuotationListPresenter extends BasePresenter<HtQuotationListContract.HtQuotationListModel2, HtQuotationListContract.HtQuotationListView> {

    /**
     * Set by HtQuotationListPresenterMembersInjector; loadList needs it before subscribing.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HtQuotationListPresenter(HtQuotationListContract.HtQuotationListModel2 model, HtQuotationListContract.HtQuotationListView rootView) {
        super(model, rootView);
    }

    /**
     * Each result replaces the whole list.
     */
    public void loadList(String channelCode) {
        mModel.fetchContracts(channelCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HtContractPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<HtContractPriceBean>> result) {
                        // getData() is passed on unchecked, so a null list reaches showContracts
                        // as null.
                        mRootView.showContracts(result.getData());
                    }
                });
    }
}
