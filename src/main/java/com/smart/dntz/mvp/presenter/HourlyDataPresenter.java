/*
 * Requests one page of hourly data and reports it to the view as a has-next flag plus the items.
 * loadMore turns the paging numbers into string parameters, runs the request on the IO scheduler,
 * delivers the result on the main thread and binds the chain to the view's lifecycle. Errors are
 * handled by the injected RxErrorHandler, after which the view's refresh is finished.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HourlyDataContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.HourlyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Paged hourly news details.
 */
public class HourlyDataPresenter extends BasePresenter<HourlyDataContract.HourlyDataContractView, HourlyDataContract.HourlyDataView> {

    /**
     * Injected after construction by HourlyDataPresenterMembersInjector; loadMore hands it to the
     * subscriber, so it has to be set before the first call.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HourlyDataPresenter(HourlyDataContract.HourlyDataContractView model, HourlyDataContract.HourlyDataView rootView) {
        super(model, rootView);
    }

    /**
     * Both values are sent as strings.
     */
    public void loadMore(int pageSize, int pageNo) {
        // Built fresh on each call: pageSize 20 and pageNo 2 send pageSize="20" and pageNo="2".
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        mModel.fetchHourlyData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<HourlyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<HourlyDataBean>> result) {
                        PageResultBean<HourlyDataBean> page = result.getData();
                        // A missing page or list ends the list: no next page, nothing added.
                        if (page == null || page.getList() == null) {
                            mRootView.showListData(false, null);
                            return;
                        }
                        mRootView.showListData(page.isHaveNext(), page.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base handler runs before finishRefresh, so the error is reported and
                        // the refresh still ends.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }
}
