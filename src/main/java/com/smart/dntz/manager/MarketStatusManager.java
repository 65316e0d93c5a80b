/*
 * Asks the server whether a commodity is in trading time before a trade action runs, and keeps the
 * latest known status for each commodity id. A caller sets a TradeCallback and then calls
 * requestMarketStatusWithAuth. The request may first pass through AuthManager and shows a loading
 * dialog on a BaseActivity. On the main thread it then either calls the callback or shows a
 * closed-market dialog. The callback is cleared after every response or error, so it fires at most
 * once and must be set again before each request. Status changes are cached in a map and broadcast
 * as MarketStatusEvent.
 */
package com.smart.dntz.manager;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import cn.smart.base.net.bean.ResultBean;
import cn.smart.base.widget.ConfirmCancelDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.net.UrlStore;
import com.smart.dntz.ui.activity.AgentWebActivity;

import app.api.SmartApiService;

import event.MarketStatusEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class MarketStatusManager {
    private static MarketStatusManager instance;
    private IRepositoryManager appManager;
    private RxErrorHandler errorHandler;
    /**
     * Holds only statuses that differ from the previously known state; a commodity missing from
     * the map is treated as in trading time. Access goes through the synchronized methods, which
     * lock on this instance.
     */
    private Map<String, MarketStatusBean> statusByCommodity = new HashMap<>();
    /**
     * Shared by all requests: the caller sets it before a request, and every response or error
     * resets it to null.
     */
    private TradeCallback tradeCallback;

    private MarketStatusManager() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getContext());
        appManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static MarketStatusManager getInstance() {
        if (instance == null) {
            synchronized (MarketStatusManager.class) {
                if (instance == null) {
                    instance = new MarketStatusManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs after authentication and hands straight to fetchMarketStatus with the same arguments.
     */
    private void requestMarketStatus(String commodityId, MarketStatusOption option, Object payload,
                                     Context context) {
        fetchMarketStatus(commodityId, option, payload, context);
    }

    /**
     * action and extra reach the callback unchanged. context drives the loading dialog and the
     * closed-market dialog, which appear only when it is a BaseActivity or a FragmentActivity
     * respectively.
     */
    private void fetchMarketStatus(String commodityId, MarketStatusOption action, Object extra,
                                   Context context) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog(R.string.waiting, true);
        }
        appManager.obtainRetrofitService(SmartApiService.class)
                .getMarketStatus(commodityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MarketStatusBean>> marketStatusBeanResultBean) {
                        List<MarketStatusBean> statuses;
                        // A pending-order request skips the trading-time check: option
                        // CREATE_ORDER with CreateOrderDialogParams whose option is HANG_ORDER
                        // calls the callback even while the market is closed.
                        boolean autoSubmit =
                                action != null
                                        && action == MarketStatusOption.CREATE_ORDER
                                        && extra instanceof CreateOrderDialogParams
                                        && extra != null
                                        && CreateOrderDialogParams.Option.HANG_ORDER
                                        == ((CreateOrderDialogParams) extra).getOption();
                        // Without a callback, a pending order falls through to the normal check,
                        // which can still show the closed-market dialog.
                        if (autoSubmit && tradeCallback != null) {
                            tradeCallback.onTradeAction(action, extra);
                            statuses = marketStatusBeanResultBean.getData();
                            getInstance().updateStatuses(statuses);
                            if (context instanceof BaseActivity) {
                                ((BaseActivity) context).hideLoadingDialog();
                            }
                            setTradeCallback(null);
                            return;
                        }
                        statuses = marketStatusBeanResultBean.getData();
                        // Only the first entry of the list decides; a null or empty list counts as
                        // closed and shows the dialog.
                        if (statuses != null && !statuses.isEmpty() && statuses.get(0).isInTradeTime()) {
                            if (tradeCallback != null) {
                                tradeCallback.onTradeAction(action, extra);
                            }
                        } else {
                            ConfirmCancelDialog tipsDialog = ConfirmCancelDialog.newInstance(
                                    context.getString(R.string.closed_market_title),
                                    context.getString(R.string.closed_market_tips),
                                    context.getString(R.string.got_it),
                                    context.getString(R.string.trading_time));
                            // Confirm only dismisses the dialog; cancel, labelled with the
                            // trading_time string, opens UrlStore.UrlPaths.investRuleUrl in
                            // AgentWebActivity.
                            tipsDialog.setListener(new ConfirmCancelDialog.Listener() {

                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel() {
                                    AgentWebActivity.start(UrlStore.UrlPaths.investRuleUrl,
                                            null);
                                }
                            });
                            // For any other context no dialog appears, and the closed-market
                            // response ends without a callback.
                            if (context instanceof FragmentActivity) {
                                FragmentActivity activity = (FragmentActivity) context;
                                tipsDialog.show(activity.getSupportFragmentManager(),
                                        "ConfirmCancelDialog");
                            }
                        }
                        // The cache is updated on every successful response, whichever branch ran
                        // above.
                        getInstance().updateStatuses(statuses);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideLoadingDialog();
                        }
                        setTradeCallback(null);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // No callback runs on failure; the loading dialog is closed and the
                        // callback dropped, so the trade action does not happen.
                        super.onError(t);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideLoadingDialog();
                        }
                        setTradeCallback(null);
                    }
                });
    }

    /**
     * Stores and broadcasts only a change from the known state. Example: with an empty cache, an
     * in-trading-time status gives current true, which matches, so nothing is stored; a later
     * closed status for the same id is stored and posts MarketStatusEvent(id, false).
     */
    private synchronized void updateStatus(MarketStatusBean status) {
        boolean current = isInTradeTime2(status.getCommodityId());
        if (current == status.isInTradeTime()) return;
        statusByCommodity.put(status.getCommodityId(), status);
        EventBus.getDefault().post(new MarketStatusEvent(status.getCommodityId(), status.isInTradeTime()));
    }

    @Nullable
    public synchronized MarketStatusBean getMarketStatus(String commodityId) {
        return statusByCommodity.get(commodityId);
    }

    /**
     * Returns true for unknown commodities, so only a cached closed status gives false.
     */
    public boolean isInTradeTime2(String commodityId) {
        MarketStatusBean status = getMarketStatus(commodityId);
        return status == null || status.isInTradeTime();
    }

    public void requestMarketStatusWithAuth(String commodityId,
                                            MarketStatusOption option,
                                            Object payload,
                                            Context context) {
        // Authentication is checked only when AuthManager requires it and a fragment manager is
        // available; checkAuth receives a callback that performs the same request.
        if (AuthManager.needAuth() && context instanceof FragmentActivity) {
            AuthManager.checkAuth(context,
                    ((FragmentActivity) context).getSupportFragmentManager(),
                    () -> requestMarketStatus(commodityId, option, payload, context));
        } else {
            fetchMarketStatus(commodityId, option, payload, context);
        }
    }

    /**
     * Null or empty lists are ignored. Entries are applied in order, so when one commodity appears
     * twice, its cached state ends as the last entry's.
     */
    public void updateStatuses(List<MarketStatusBean> statuses) {
        if (statuses == null || statuses.isEmpty()) return;
        for (MarketStatusBean current : statuses) {
            updateStatus(current);
        }
    }

    public void setTradeCallback(TradeCallback listener) {
        this.tradeCallback = listener;
    }

    /**
     * Receives the original option and payload once the market is open or the order is a pending
     * order.
     */
    public interface TradeCallback {
        void onTradeAction(MarketStatusOption action, Object payload);
    }
}
