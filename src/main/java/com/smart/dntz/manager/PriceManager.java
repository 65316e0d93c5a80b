/*
 * Caches the latest price per contract code. Creating the singleton requests the full quote list
 * once. Pushes passed to onPriceChanged replace entries and post a PriceChangeEvent, while
 * getPrice reads the map. Using a ConcurrentHashMap lets the request callback, pushes and readers
 * share the map without explicit locking.
 */
package com.smart.dntz.manager;

import cn.smart.quotation.bean.CommodityPriceBean;
import cn.smart.quotation.bean.IPriceBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import price.PriceChangeEvent;

/**
 * 最新行情缓存：启动时加载一次行情列表，之后由 QuotationManager 的推送更新；每次更新发出 PriceChangeEvent
 */
public class PriceManager {
    private static volatile PriceManager instance;
    private final Map<String, IPriceBean> prices = new ConcurrentHashMap<>();

    private PriceManager() {
        ApiRequests.request(ApiRequests.api().getCommodityQuotes(), list -> {
            for (CommodityPriceBean bean : list) {
                // Codes already present are skipped, so a pushed price that arrives before the
                // list response is not overwritten by the older list value. Entries with no
                // contract code are dropped.
                if (bean.getContractCode() != null && !prices.containsKey(bean.getContractCode())) {
                    prices.put(bean.getContractCode(), bean);
                }
            }
        });
    }

    public static PriceManager getInstance() {
        if (instance == null) {
            synchronized (PriceManager.class) {
                if (instance == null) {
                    instance = new PriceManager();
                }
            }
        }
        return instance;
    }

    /** 某商品的最新价格，没有时为 null */
    public IPriceBean getPrice(String commodityId) {
        // The null check is needed because ConcurrentHashMap throws on a null key.
        return commodityId == null ? null : prices.get(commodityId);
    }

    /** 收到一条行情推送 */
    public void onPriceChanged(IPriceBean priceBean) {
        // A push without a contract code is dropped and posts no event.
        if (priceBean == null || priceBean.getContractCode() == null) return;
        prices.put(priceBean.getContractCode(), priceBean);
        // The event is posted after the put, so subscribers reading getPrice see the new value.
        EventBus.getDefault().post(new PriceChangeEvent(priceBean));
    }
}
