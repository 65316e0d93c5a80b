/*
 * Loads the whole small financial calendar list and shows it. loadMore asks the model for all
 * entries on the io scheduler, delivers them on the Android main thread and binds the stream to
 * the view's lifecycle. Errors go to the injected errorHandler and then end the view's refresh.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FinDataContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FinDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Small financial calendar, in one response.
 */
public class FinDataPresenter extends BasePresenter<FinDataContract.Model, FinDataContract.View2> {

    /**
     * Read when loadMore builds its subscriber, so it must be injected first.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FinDataPresenter(FinDataContract.Model model, FinDataContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Reloads the whole list; there are no pages.
     */
    public void loadMore() {
        mModel.fetchFinDataList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FinDataBean>>>(errorHandler) {
                    // result.getData() reaches the view unchecked; a null list is passed on as
                    // null.
                    @Override
                    public void onNext(@NonNull ResultBean<List<FinDataBean>> result) {
                        // The whole list comes in one response, so there is never a next page.
                        mRootView.showListData(false, result.getData());
                    }

                    // The handler reports the error first; finishRefresh then ends the refresh
                    // even though no list arrived.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }
}
