/*
 * A coupon with its id, commodity, status and the amounts tied to it. Being Serializable, it can
 * travel in an Intent or Bundle. The boxed fields stay null when the answer leaves them out.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 优惠券
 */
public class CouponBean implements Serializable {
    private Integer couponId;
    private String couponName;
    private String commodityId;
    /**
     * One of four states, from usable to expired; null when absent or not a known name.
     */
    private CouponStatusEnum couponStatus;
    /**
     * The amounts are BigDecimal so that money keeps exact decimals.
     */
    private BigDecimal faceAmount;
    private BigDecimal prepay;
    private BigDecimal weight;
    private BigDecimal profitLimit;
    private BigDecimal lossLimit;

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public CouponStatusEnum getCouponStatus() {
        return couponStatus;
    }

    public BigDecimal getFaceAmount() {
        return faceAmount;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public BigDecimal getProfitLimit() {
        return profitLimit;
    }

    public BigDecimal getLossLimit() {
        return lossLimit;
    }

    /**
     * 券状态
     */
    public enum CouponStatusEnum {
        ACTIVE,//可用
        WILL_ACTIVE,//待激活
        USED,//已使用
        EXPIRED//已过期
    }
}
