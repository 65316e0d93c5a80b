/*
 * Fetches one detail record by id and shows it. loadDetail shows loading, runs the model request
 * on the io scheduler, returns to the Android main thread and binds the stream to the view's
 * lifecycle. Loading is hidden on success and on error; errors also go to the injected
 * errorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.DataDetailContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.DataDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One entry of the small financial calendar.
 */
public class FinDataDetailPresenter extends BasePresenter<DataDetailContract.Model, DataDetailContract.View2> {

    /**
     * Given to the subscriber when loadDetail starts, so it must be injected first.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinDataDetailPresenter(DataDetailContract.Model model, DataDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * id goes to the model unchanged; the view receives result.getData() without a null check.
     */
    public void loadDetail(int id) {
        mRootView.showLoading();
        mModel.fetchDataDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<DataDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DataDetailBean> result) {
                        mRootView.hideLoading();
                        mRootView.showDataDetail(result.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
