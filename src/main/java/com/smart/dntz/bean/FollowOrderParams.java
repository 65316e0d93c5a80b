/*
 * Carries the arguments for placing an order that copies the trade named by followTradeId. It also
 * holds the product, SKU, direction, quantity and optional take-profit and stop-loss prices. The
 * class has no setters, so fields are filled through the nested Builder and read back through
 * getters.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 跟单下单参数
 */
public class FollowOrderParams {
    private String commodityId;
    private String followTradeId;
    private String skuId;
    /**
     * The boxed Integer fields and the BigDecimal prices stay null unless the matching builder
     * method is called.
     */
    private Integer openDirector;
    private Integer quantity;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;

    public String getCommodityId() {
        return commodityId;
    }

    public String getFollowTradeId() {
        return followTradeId;
    }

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

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Each Builder creates one instance, and every chained call fills it in place.
         */
        private final FollowOrderParams params = new FollowOrderParams();

        public Builder commodityId(String commodityId) {
            params.commodityId = commodityId;
            return this;
        }

        public Builder followTradeId(String followTradeId) {
            params.followTradeId = followTradeId;
            return this;
        }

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

        /**
         * Returns that same instance, not a copy, and checks no field. A second build() returns
         * the same object, and builder calls made after build() change the object already handed
         * out.
         */
        public FollowOrderParams build() {
            return params;
        }
    }
}
