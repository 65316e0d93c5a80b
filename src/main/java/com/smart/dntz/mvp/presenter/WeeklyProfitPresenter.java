/*
 * Loads one page of MasterBean entries. loadWeeklyProfit packs the page size and page number into
 * a string map, asks the model for that page on the IO scheduler, and handles the result on the
 * main thread while the view's lifecycle allows. A page with a list goes to showListData with the
 * server's has-next flag. A missing page or list, or a failure, only ends the view's refresh, and
 * failures also pass through the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.WeeklyProfitContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WeeklyProfitPresenter extends BasePresenter<WeeklyProfitContract.WeeklyProfitModel2, WeeklyProfitContract.WeeklyProfitView> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public WeeklyProfitPresenter(WeeklyProfitContract.WeeklyProfitModel2 model, WeeklyProfitContract.WeeklyProfitView rootView) {
        super(model, rootView);
    }

    public void loadWeeklyProfit(int pageSize, int pageNo) {
        // Both numbers are sent as decimal strings. For example, pageSize 20 and pageNo 2 become
        // {pageSize=20, pageNo=2}. No range check is made, so zero or negative values reach the
        // model as given.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        mModel.fetchWeeklyProfit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MasterBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<MasterBean>> listResultBean) {
                        PageResultBean<MasterBean> pageList = listResultBean.getData();
                        // A missing page or list shows no data. As with a failure, the view is
                        // told the refresh has finished.
                        if (pageList == null || pageList.getList() == null) {
                            mRootView.finishRefresh();
                            return;
                        }
                        // An empty but non-null list still comes here. finishRefresh is not called
                        // on this path.
                        mRootView.showListData(pageList.isHaveNext(), pageList.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The shared handler sees the error first, and then the refresh indicator
                        // is stopped.
                        super.onError(e);
                        mRootView.finishRefresh();
                    }
                });
    }

}
