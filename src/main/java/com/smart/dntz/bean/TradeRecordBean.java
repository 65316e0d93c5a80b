/*
 * Holds one closed trade: product name, direction, profit, and open and close times.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 历史订单
 */
public class TradeRecordBean {
    private String shopName;
    /**
     * A primitive int here, while FollowOrderBean and HoldPositionBean use a boxed Integer, so an
     * unset direction reads 0 rather than null.
     */
    private int openDirector;
    private BigDecimal profit;
    private long createTime;
    private long closeTime;

    public String getShopName() {
        return shopName;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCloseTime() {
        return closeTime;
    }
}
