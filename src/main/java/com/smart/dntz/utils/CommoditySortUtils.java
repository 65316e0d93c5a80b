/*
 * Sorts a copy of the quote list by change rate in either direction; the input list is left as it
 * is.
 */
package com.smart.dntz.utils;

import cn.smart.quotation.bean.CommodityPriceBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 行情列表按涨跌幅排序（返回新列表，没有涨跌幅的排在最后）
 */
public class CommoditySortUtils {

    /** 涨幅从大到小 */
    public static List<CommodityPriceBean> sortByRateUp(List<CommodityPriceBean> list) {
        return sort(list, true);
    }

    /** 跌幅从大到小（涨跌幅从小到大） */
    public static List<CommodityPriceBean> sortByRateDown(List<CommodityPriceBean> list) {
        return sort(list, false);
    }

    private static List<CommodityPriceBean> sort(List<CommodityPriceBean> list, boolean descending) {
        // Copying first keeps the caller's list unchanged.
        List<CommodityPriceBean> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> {
            BigDecimal ra = a.getChangeRate();
            BigDecimal rb = b.getChangeRate();
            // Null rates go last in both directions: a null a returns 1 and a null b returns -1,
            // so rates 2, null, -1 sort to 2, -1, null when descending and -1, 2, null when
            // ascending.
            if (ra == null || rb == null) return ra == null ? (rb == null ? 0 : 1) : -1;
            return descending ? rb.compareTo(ra) : ra.compareTo(rb);
        });
        return sorted;
    }
}
