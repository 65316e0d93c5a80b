/*
 * Describes one tradable SKU: names and icon, weight, margin, commission, profit and loss limits
 * with their defaults, discount, rates, counts and a vip flag. Every value is read-only, and every
 * number is a BigDecimal, including tradeNum and followActNum, so convert those before using them
 * as an int. Serializable lets a SKU be passed in serialized form.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品规格 (SKU)
 */
public class SkuBean implements Serializable {
    private String skuId;
    private String commodityId;
    private String shopName;
    private String iconUrl;
    private BigDecimal weight;
    /**
     * The getter is getPrePay, not getPrepay as in PendingOrderBean and PopTypeBean.
     */
    private BigDecimal prePay;
    private BigDecimal commission;
    /**
     * The limits and the defaults are stored independently. Nothing here checks that a default
     * lies within its limit.
     */
    private BigDecimal profitLimit;
    private BigDecimal lossLimit;
    private BigDecimal defaultProfit;
    private BigDecimal defaultLoss;
    private BigDecimal discount;
    private BigDecimal pointCouponRate;
    private BigDecimal tradeNum;
    private BigDecimal followPointBack;
    private BigDecimal followActNum;
    /**
     * A primitive boolean that reads false when unset.
     */
    private boolean vip;

    public String getSkuId() {
        return skuId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public BigDecimal getPrePay() {
        return prePay;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    public BigDecimal getDefaultProfit() {
        return defaultProfit;
    }

    public BigDecimal getDefaultLoss() {
        return defaultLoss;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getPointCouponRate() {
        return pointCouponRate;
    }

    public BigDecimal getTradeNum() {
        return tradeNum;
    }

    public BigDecimal getFollowPointBack() {
        return followPointBack;
    }

    public BigDecimal getFollowActNum() {
        return followActNum;
    }

    public boolean isVip() {
        return vip;
    }
}
