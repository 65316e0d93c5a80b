/*
 * Holds one pending order: product, SKU, direction, quantity, margin, hung price and range,
 * take-profit and stop-loss, status, remark, and creation and expiry times. Every field is
 * read-only. The nested Status enum lists four states, each with a Chinese display label.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 挂单
 */
public class PendingOrderBean {
    private String hungId;
    private String commodityId;
    private String commodityName;
    private String skuId;
    private int openDirector;
    private int quantity;
    private BigDecimal prepay;
    private BigDecimal hungPrice;
    private BigDecimal hungRange;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    /**
     * Null when no status was set. Callers must check for null before calling getName or switching
     * on it, because a switch on a null enum throws NullPointerException.
     */
    private Status status;
    private String remark;
    private long createTime;
    /**
     * expireTime and createTime are raw longs, and both read 0 when unset.
     */
    private long expireTime;

    public String getHungId() {
        return hungId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getOpenDirector() {
        return openDirector;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getHungPrice() {
        return hungPrice;
    }

    public BigDecimal getHungRange() {
        return hungRange;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public Status getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public enum Status {
        /**
         * Each constant carries a display label. For example, SUCCESS carries 挂单成功.
         */
        PENDING("挂单中"),
        SUCCESS("挂单成功"),
        FAILED("挂单失败"),
        CANCEL("已撤销");

        private final String name;

        Status(String name) {
            this.name = name;
        }

        /**
         * Returns the display label, not the constant name. PENDING.getName() gives 挂单中, while
         * PENDING.name() gives PENDING.
         */
        public String getName() {
            return name;
        }
    }
}
