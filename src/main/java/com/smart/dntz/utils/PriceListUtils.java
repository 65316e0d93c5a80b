/*
 * Returns a reordered copy of the quote list, with the input list left unchanged.
 */
package com.smart.dntz.utils;

import cn.smart.quotation.bean.CommodityPriceBean;

import com.smart.dntz.manager.MarketStatusManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情列表排序：交易中的商品在前，休市的在后，各自保持原顺序
 */
public class PriceListUtils {
    public static List<CommodityPriceBean> sortPrices(List<CommodityPriceBean> list) {
        List<CommodityPriceBean> sorted = new ArrayList<>(list);
        MarketStatusManager status = MarketStatusManager.getInstance();
        // false sorts before true, so negating "in trade time" puts trading items first; List.sort
        // is stable, which keeps the original order inside each group.
        sorted.sort((a, b) -> Boolean.compare(!status.isInTradeTime2(a.getCommodityId()),
                !status.isInTradeTime2(b.getCommodityId())));
        return sorted;
    }
}
