/*
 * Holds the order tags for doubled profit and covered loss, each with a source string and an
 * amount string.
 */
package com.smart.dntz.bean;

/**
 * 下单标签 (翻倍 / 赔付)
 */
public class PlaceOrderFlagBean {
    private String profitSource;
    private String lossSource;
    /**
     * The amounts are strings, not BigDecimal, so they must be parsed before any arithmetic.
     */
    private String profitMoney;
    private String lossMoney;

    public String getProfitSource() {
        return profitSource;
    }

    public String getLossSource() {
        return lossSource;
    }

    public String getProfitMoney() {
        return profitMoney;
    }

    public String getLossMoney() {
        return lossMoney;
    }
}
