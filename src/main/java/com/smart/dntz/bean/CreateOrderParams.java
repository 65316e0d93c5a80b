/*
 * Holds the fields of an open-position order, set through its builder. The type selects how the
 * order is paid: balance, coupon or points. Boxed fields not set stay null. The int type stays 0
 * unless type() is called, which matches none of the three payment kinds.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 建仓下单参数; type: 1 余额, 2 优惠券, 3 积分.
 */
public class CreateOrderParams {
    private String skuId;
    private Integer openDirector;
    private Integer quantity;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    /**
     * 1 balance, 2 coupon, 3 points, as the class comment says. 0 when never set.
     */
    private int type;
    private Integer couponId;
    /**
     * Together with couponId, set for coupon-paid orders.
     */
    private BigDecimal couponAmount;

    public String getSkuId() {
        return skuId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public int getType() {
        return type;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * build hands out this instance itself, not a copy. Later builder calls change the params
         * already built.
         */
        private final CreateOrderParams params = new CreateOrderParams();

        public Builder skuId(String skuId) {
            params.skuId = skuId;
            return this;
        }

        public Builder openDirector(Integer openDirector) {
            params.openDirector = openDirector;
            return this;
        }

        public Builder quantity(Integer quantity) {
            params.quantity = quantity;
            return this;
        }

        public Builder tpPrice(BigDecimal tpPrice) {
            params.tpPrice = tpPrice;
            return this;
        }

        public Builder slPrice(BigDecimal slPrice) {
            params.slPrice = slPrice;
            return this;
        }

        public Builder type(int type) {
            params.type = type;
            return this;
        }

        public Builder couponId(Integer couponId) {
            params.couponId = couponId;
            return this;
        }

        public Builder couponAmount(BigDecimal couponAmount) {
            params.couponAmount = couponAmount;
            return this;
        }

        public CreateOrderParams build() {
            return params;
        }
    }
}
