/*
 * Loads one page of flow records for the given type and hands it to the view as a has-next flag
 * plus the items. The request runs on the IO scheduler, results come back on the main thread, and
 * the chain is tied to the view's lifecycle so it stops when the view goes away. A failure goes
 * first to the injected RxErrorHandler and then ends the view's refresh state.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.FlowRecordContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.FlowRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Paged recharge or withdraw records.
 */
public class FlowRecordPresenter extends BasePresenter<FlowRecordContract.Model, FlowRecordContract.View2> {

    /**
     * Set by FlowRecordPresenterMembersInjector after construction; it must be in place before
     * loadRecords runs, since the subscriber takes it at subscribe time.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public FlowRecordPresenter(FlowRecordContract.Model model, FlowRecordContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * type is FlowRecordContract.RECHARGE_TYPE or WITHDRAW_TYPE; params carry the paging keys.
     */
    public void loadRecords(String type, Map<String, String> params) {
        mModel.fetchFlowRecords(type, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<FlowRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<FlowRecordBean>> result) {
                        PageResultBean<FlowRecordBean> page = result.getData();
                        // A missing page or list ends the list: no next page, nothing added.
                        if (page == null || page.getList() == null) {
                            mRootView.showListData(false, null);
                            return;
                        }
                        mRootView.showListData(page.isHaveNext(), page.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Keeping super.onError first lets the shared handler report the error
                        // before the view stops refreshing.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }
}
