/*
 * Loads trade records and one gift-point message for a view. Each request runs on the IO
 * scheduler, delivers its result on the main thread, and is bound to the view's lifecycle.
 * fetchGiftPointTime reads one entry from a string map and shows it if it is non-empty.
 * loadTradeRecords shows a first page. loadMoreTradeRecords uses a different model call for later
 * pages and also sets the trade filter, depending on whether the page was empty or the last.
 * Failures go to the injected RxErrorHandler through ErrorHandleSubscriber, and both list loads
 * also end the view's refresh.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.contract.TradeRecordContract;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.PageResultBean;
import cn.smart.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.TradeRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TradeOrderRecordPresenter extends BasePresenter<TradeRecordContract.Model, TradeRecordContract.View2> {

    /**
     * Dagger fills this field after the constructor returns, so the request methods can use it but
     * the constructor cannot.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public TradeOrderRecordPresenter(TradeRecordContract.Model model, TradeRecordContract.View2 rootView) {
        super(model, rootView);
    }

    public void fetchGiftPointTime() {
        // The key sent to the model is the same key read back from the returned map.
        mModel.fetchTradeSummary("getTradeGiftPointTime")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> listResultBean) {
                        Map<String, String> bean = listResultBean.getData();
                        // A response without data ends quietly, and the view is not told anything.
                        if (bean == null) return;
                        String mList = bean.get("getTradeGiftPointTime");

                        // TextUtils.isEmpty is true for null and for zero-length text, so a
                        // missing or empty entry shows nothing.
                        if (!TextUtils.isEmpty(mList)) {
                            mRootView.showTradeMessage(mList);
                        }
                    }
                });
    }


    public void loadTradeRecords(Map<String, String> params) {
        mModel.fetchTradeRecords(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<TradeRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<TradeRecordBean>> listResultBean) {
                        PageResultBean<TradeRecordBean> pageList = listResultBean.getData();
                        // A null page or a null list becomes (false, null), so the view expects no
                        // further page. An empty but non-null list is passed on with the server's
                        // has-next flag.
                        if(pageList!=null && pageList.getList()!=null){
                            mRootView.showListData(pageList.isHaveNext(),pageList.getList());
                        }else{
                            mRootView.showListData(false,null);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError hands the error to the shared handler. finishRefresh is
                        // called only on failure here, because onNext never calls it.
                        super.onError(e);
                        mRootView.finishRefresh();
                    }
                });
    }

    public void loadMoreTradeRecords(Map<String, String> params) {
        // Later pages come from fetchTradeHistory rather than fetchTradeRecords, and the caller
        // puts the paging values in params.
        mModel.fetchTradeHistory(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<TradeRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<TradeRecordBean>> listResultBean) {
                        PageResultBean<TradeRecordBean> pageList = listResultBean.getData();
                        if(pageList==null){
                            mRootView.showListData(false,null);
                        }else{
                            List<TradeRecordBean> tradeList = pageList.getList();
                            // Example: a page of three records with haveNext false calls
                            // showListData(true, records) and then setTradeFilter(true). With
                            // haveNext true, only showListData runs. The flag passed here is true
                            // whenever records exist.
                            if(tradeList!=null && !tradeList.isEmpty()){
                                mRootView.showListData(true,tradeList);
                                if(!pageList.isHaveNext()){
                                    mRootView.setTradeFilter(true);
                                }
                            }else{
                                // An empty or null list reports no more data and sets the filter
                                // to false.
                                mRootView.showListData(false,null);
                                mRootView.setTradeFilter(false);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Failure both stops the refresh and sets the filter to false, the same as
                        // the empty-page case.
                        mRootView.finishRefresh();
                        mRootView.setTradeFilter(false);
                    }
                });
    }
}
