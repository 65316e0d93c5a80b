/*
 * Holds the SKU list used for placing orders. Creating the singleton calls refresh. Until that
 * response arrives, the in-memory list is empty and getSkuList and getSku find nothing. Each
 * successful refresh replaces the list, saves it as JSON and posts SkuUpdateEvent.
 * getDefaultSkuList reads that saved JSON, so it can offer the last loaded list before a new load
 * finishes. The commodity filter in ofCommodity is shared by both paths.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import cn.smart.base.utils.PreferenceHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.SkuBean;

import event.SkuUpdateEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 下单规格（SKU）：首次使用时从服务端加载，加载后发出 SkuUpdateEvent；上次加载的列表保存为默认列表
 */
public class SkuManager {
    private static final String KEY_SKUS = "sku_list";
    private static volatile SkuManager instance;
    /**
     * Starts empty and is only ever replaced as a whole by refresh, never changed in place.
     */
    private List<SkuBean> skus = new ArrayList<>();

    private SkuManager() {
        refresh();
    }

    public static SkuManager getInstance() {
        if (instance == null) {
            synchronized (SkuManager.class) {
                if (instance == null) {
                    instance = new SkuManager();
                }
            }
        }
        return instance;
    }

    public void refresh() {
        ApiRequests.request(ApiRequests.api().getSkuInfo(), list -> {
            skus = list;
            // This saved copy is what getDefaultSkuList parses later, including on a later app
            // start.
            PreferenceHelper.putString(KEY_SKUS, new Gson().toJson(list));
            EventBus.getDefault().post(new SkuUpdateEvent());
        });
    }

    private static List<SkuBean> ofCommodity(List<SkuBean> source, String commodityId) {
        List<SkuBean> result = new ArrayList<>();
        for (SkuBean sku : source) {
            // A SKU with no commodity id matches every commodity. For example, with commodityId
            // "A", SKUs with commodity id null and "A" are kept, while "B" is dropped. A null
            // commodityId matches only SKUs whose commodity id is null.
            if (sku.getCommodityId() == null || sku.getCommodityId().equals(commodityId)) result.add(sku);
        }
        return result;
    }

    /** 某商品的规格列表（优惠券由调用方另行匹配） */
    public List<SkuBean> getSkuList(String commodityId, List<CouponBean> coupons) {
        // No weight or prepay filter is passed, so the result is exactly the commodity's SKUs.
        return getSkuList(commodityId, null, null);
    }

    /** 某商品的规格列表；weight / prepay 不为空时只保留相同的规格 */
    public List<SkuBean> getSkuList(String commodityId, BigDecimal weight, BigDecimal prepay) {
        List<SkuBean> result = new ArrayList<>();
        for (SkuBean sku : ofCommodity(skus, commodityId)) {
            // compareTo ignores scale, so a weight of 1.0 matches 1.00, which equals would reject.
            // When a filter value is given, SKUs missing that field are skipped.
            if (weight != null && (sku.getWeight() == null || sku.getWeight().compareTo(weight) != 0)) continue;
            if (prepay != null && (sku.getPrePay() == null || sku.getPrePay().compareTo(prepay) != 0)) continue;
            result.add(sku);
        }
        return result;
    }

    /** 上次保存的规格列表中该商品的部分 */
    public List<SkuBean> getDefaultSkuList(String commodityId) {
        String json = PreferenceHelper.getString(KEY_SKUS, null);
        // With nothing saved yet, an empty list is returned instead of parsing.
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        // The anonymous TypeToken subclass carries the generic type List<SkuBean> so Gson can
        // build SkuBean elements.
        List<SkuBean> saved = new Gson().fromJson(json, new TypeToken<List<SkuBean>>() {
        }.getType());
        return ofCommodity(saved, commodityId);
    }

    public SkuBean getSku(String skuId) {
        if (skuId == null) return null;
        for (SkuBean sku : skus) {
            // Scans the in-memory list and returns the first SKU whose id matches.
            if (skuId.equals(sku.getSkuId())) return sku;
        }
        return null;
    }
}
