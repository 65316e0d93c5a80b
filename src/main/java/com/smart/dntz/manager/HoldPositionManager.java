/*
 * Holds the current position list and posts HoldPositionChangeEvent on EventBus whenever it is
 * set. refresh and onTradeFinished reload it from the server for logged-in users, and other code
 * can also set it directly.
 */
package com.smart.dntz.manager;

import com.smart.dntz.bean.HoldPositionBean;

import java.util.List;

import event.HoldPositionChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 持仓缓存：由持仓列表请求、轮询任务或成交推送刷新，变化时发出 HoldPositionChangeEvent
 */
public class HoldPositionManager {
    private static volatile HoldPositionManager instance;
    /**
     * Null until the first set.
     */
    private List<HoldPositionBean> holdPositions;

    public static HoldPositionManager getInstance() {
        if (instance == null) {
            synchronized (HoldPositionManager.class) {
                if (instance == null) {
                    instance = new HoldPositionManager();
                }
            }
        }
        return instance;
    }

    public List<HoldPositionBean> getHoldPositions() {
        return holdPositions;
    }

    public void setHoldPositions(List<HoldPositionBean> holdPositions) {
        this.holdPositions = holdPositions;
        // The event is posted on every set, even when the list is unchanged, so subscribers react
        // to each call.
        EventBus.getDefault().post(new HoldPositionChangeEvent());
    }

    /** 重新请求持仓列表（仅登录时） */
    public void refresh() {
        if (!UserManager.getInstance().isLogin()) return;
        // The response's list field replaces the cache.
        ApiRequests.request(ApiRequests.api().getHoldPositions(), data -> setHoldPositions(data.getList()));
    }

    /** 成交推送：持仓已变化，重新加载 */
    public void onTradeFinished(TradeFinishInfo info) {
        refresh();
    }
}
