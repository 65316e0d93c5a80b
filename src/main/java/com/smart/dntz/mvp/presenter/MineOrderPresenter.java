/*
 * Backs the open-positions screen. It loads the user's positions, closes or cancels one by order
 * number, changes its tp and sl prices, and checks whether a symbol's market is in trade time
 * before an action. Every request runs on the IO scheduler, reports on the main thread, is bound
 * to the view's lifecycle and sends errors to the injected RxErrorHandler. Loaded positions are
 * written to the HoldPositionManager singleton and market statuses to MarketStatusManager, so
 * other code reading those managers sees the latest results. Each action shows loading first and
 * hides it on both success and error.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.PositionContract;

import cn.smart.base.net.bean.ListResultBean;
import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.UserManager;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 持仓单
 */
public class MineOrderPresenter extends BasePresenter<PositionContract.Model, PositionContract.View2> {

    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MineOrderPresenter(PositionContract.Model model, PositionContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Without a login no request is made and only the refresh state ends, so the list and the
     * position cache keep whatever they held before.
     */
    public void loadHoldPositions() {
        if (!UserManager.getInstance().isLogin()) {
            //未登录的情况
            mRootView.finishRefresh();
            return;
        }
        mModel.fetchHoldPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> resultBean) {
                        ListResultBean<HoldPositionBean> holdPositionListResultBean = resultBean.getData();
                        // Null data and a null list both store null in the shared position cache,
                        // so it never keeps positions from an earlier load. The view always gets
                        // false for more pages, because positions arrive as one list.
                        if (null == holdPositionListResultBean) {
                            mRootView.showListData(false, null);
                            HoldPositionManager.getInstance().setHoldPositions(null);
                        } else {
                            List<HoldPositionBean> holdPositionBeans = holdPositionListResultBean.getList();
                            mRootView.showListData(false, holdPositionBeans);
                            // This re-reads getList rather than the local variable. The result is
                            // the same: null when the response has no list, the list otherwise.
                            if (null == holdPositionListResultBean.getList()) {
                                HoldPositionManager.getInstance().setHoldPositions(null);
                            } else {
                                HoldPositionManager.getInstance().setHoldPositions(holdPositionBeans);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Only the refresh state ends; the shown list and the cache stay as they
                        // were.
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * closeOrder and cancelOrder differ only in the model call and in which view callback receives
     * orderNo on success.
     */
    public void closeOrder(String orderNo) {
        mRootView.showLoading();
        mModel.cancelHoldPosition(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        mRootView.hideLoading();
                        mRootView.onPositionClosed(orderNo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void cancelOrder(String orderNo) {
        mRootView.showLoading();
        mModel.updatePositionStatus(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        mRootView.hideLoading();
                        mRootView.onPositionCancelled(orderNo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Only non-null prices go into the request. For example, tp 1.25 and sl null sends tradeId and
     * tpPrice only, so sl is simply left out of the request.
     */
    public void modifyTpSlPrice(String orderNo, BigDecimal tp, BigDecimal sl) {
        mRootView.showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("tradeId", orderNo);
        if (null != tp) {
            param.put("tpPrice", tp);
        }
        if (null != sl) {
            param.put("slPrice", sl);
        }
        mModel.submitPositionAction(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        mRootView.hideLoading();
                        mRootView.onPositionUpdated(orderNo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * data is never read here; it is handed back with marketStatusOption so the view can carry on
     * with the action once trading is confirmed open.
     */
    public void checkTradeTimeAndShow(String symbol, MarketStatusOption marketStatusOption, Object data) {
        mRootView.showLoading();
        mModel.fetchMarketStatus(symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<List<MarketStatusBean>> resultBean) {
                        mRootView.hideLoading();
                        // The status list is written to MarketStatusManager after either branch
                        // below, even when it is null or empty.
                        List<MarketStatusBean> marketStatusBeans = resultBean.getData();
                        // Only the first status decides the outcome. A null or empty list, or a
                        // first entry outside trade time, shows a toast instead of calling the
                        // view.
                        if (null != marketStatusBeans && !marketStatusBeans.isEmpty() && marketStatusBeans.get(0).isInTradeTime()) {
                            mRootView.onMarketStatusChanged(marketStatusOption, data);
                        } else {
                            ToastUtils.show("显示已休市的弹窗");
                        }
                        //刷新本地行情状态缓存
                        MarketStatusManager.getInstance().updateStatuses(marketStatusBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error the view only hides loading: no toast is shown and the status
                        // cache is left unchanged.
                        mRootView.hideLoading();
                    }
                });
    }
}
