/*
 * Drives the screen for changing a real-name user's bank card. loadRealNameInfo and loadBankList
 * fill the form, and changeBankCard submits it. Each pipeline runs the request on an io thread,
 * delivers results on the main thread, and is disposed when the view's lifecycle ends. Errors pass
 * through the injected RxErrorHandler. Only changeBankCard shows a loading state, and only
 * changeBankCard shows an error in the view.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.BankCardContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.RealNameInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Changes the bank card of a real-name user: current info, bank list, and the change.
 */
public class ChangeBankCardPresenter extends BasePresenter<BankCardContract.Model, BankCardContract.View2> {

    /**
     * Field injection fills this after the constructor runs. It must be set before any load method
     * is called, because each subscriber is built with it.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ChangeBankCardPresenter(BankCardContract.Model model, BankCardContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadRealNameInfo() {
        // The request runs on Schedulers.io and the callbacks run on the main thread, so onNext
        // can touch the view directly.
        mModel.fetchRealNameInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<RealNameInfo>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<RealNameInfo> result) {
                        // getData() is passed on unchecked, so the view must accept whatever the
                        // server put there.
                        mRootView.showRealNameInfo(result.getData());
                    }
                });
    }

    public void loadBankList() {
        // There is no loading indicator and no onError override; a failure reaches only the global
        // error handler.
        mModel.fetchBankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BankBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BankBean>> result) {
                        mRootView.showBankList(result.getData());
                    }
                });
    }

    /**
     * params: the new card's fields and the SMS check code.
     */
    public void changeBankCard(Map<String, Object> params) {
        // Loading is shown before subscribing. Both onNext and onError hide it, so success and
        // failure each close it.
        mRootView.showLoading();
        mModel.submitBankCardInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> result) {
                        mRootView.hideLoading();
                        // The success callback reuses the view's "card added" hook. The reply
                        // payload is not read.
                        mRootView.onBankCardAdded();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Calling super first keeps the global error handling. The local handling
                        // then hides loading and shows the message.
                        super.onError(t);
                        mRootView.hideLoading();
                        // getMessage() may be null for an exception without a message, and it is
                        // passed to the view as is.
                        mRootView.showBankError(t.getMessage());
                    }
                });
    }
}
