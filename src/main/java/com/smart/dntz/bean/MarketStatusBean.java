/*
 * Reports whether one commodity is within trading hours. inTradeTime defaults to false when it was
 * never set.
 */
package com.smart.dntz.bean;

/**
 * 开市状态
 */
public class MarketStatusBean {
    private String commodityId;
    private boolean inTradeTime;

    public String getCommodityId() {
        return commodityId;
    }

    public boolean isInTradeTime() {
        return inTradeTime;
    }
}
