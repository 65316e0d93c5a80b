/*
 * Keeps an in-memory list of follow rates per commodity, replaced by each successful load, and
 * looks up a rate by commodity id.
 */
package com.smart.dntz.manager;

import com.smart.dntz.bean.FollowRateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 各商品的跟单比例：打开某商品行情时订阅（重新加载比例列表）
 */
public class FollowRateManager {
    private static volatile FollowRateManager instance;
    private List<FollowRateBean> rates = new ArrayList<>();

    public static FollowRateManager getInstance() {
        if (instance == null) {
            synchronized (FollowRateManager.class) {
                if (instance == null) {
                    instance = new FollowRateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reloads the full rate list from the server and replaces the cache. Lookups made before the
     * response arrives see the previous list.
     */
    public void subscribe(String commodityId) {
        ApiRequests.request(ApiRequests.api().getFollowRates(), list -> rates = list);
    }

    /**
     * Linear search. A null id or no match returns null.
     */
    public FollowRateBean getFollowRate(String commodityId) {
        if (commodityId == null) return null;
        for (FollowRateBean rate : rates) {
            if (commodityId.equals(rate.getCommodityId())) return rate;
        }
        return null;
    }
}
