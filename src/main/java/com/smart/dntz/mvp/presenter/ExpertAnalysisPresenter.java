/*
 * Requests one page of expert analysis items and gives it to the view. loadExpertAnalysis turns
 * the page size and number into a string map, asks the model for that page on the io scheduler,
 * and delivers the result on the Android main thread while the stream is bound to the view's
 * lifecycle. A null page or list ends paging; errors go to the injected errorHandler and then end
 * the view's refresh.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ExpertAnalysisContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.ExpertAnalysisBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Paged list of expert views.
 */
public class ExpertAnalysisPresenter extends BasePresenter<ExpertAnalysisContract.Model, ExpertAnalysisContract.View2> {

    /**
     * Read when the subscriber is created, so it must be injected before the first load.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ExpertAnalysisPresenter(ExpertAnalysisContract.Model model, ExpertAnalysisContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Both values are sent as strings, e.g. 20 and 1 become "20" and "1".
     */
    public void loadExpertAnalysis(int pageSize, int pageNo) {
        // A fresh map on each call, so no parameters carry over between requests; the keys are
        // pageSize and pageNo.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        mModel.fetchExpertAnalysis(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<ExpertAnalysisBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<ExpertAnalysisBean>> result) {
                        PageResultBean<ExpertAnalysisBean> page = result.getData();
                        // A missing page or list ends the list: no next page, nothing added.
                        if (page == null || page.getList() == null) {
                            mRootView.showListData(false, null);
                            return;
                        }
                        // The page's own isHaveNext flag, not a count compared with pageSize,
                        // decides whether more can be loaded.
                        mRootView.showListData(page.isHaveNext(), page.getList());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }
}
