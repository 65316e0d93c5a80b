/*
 * Carries the arguments for a pending (hung) order: commodity, SKU, direction, quantity, the hung
 * price and its range, and optional take-profit and stop-loss prices. The class has no setters, so
 * values are set through the nested Builder and read through getters.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 挂单参数
 */
public class HangOrderParams {
    private String commodityId;
    private BigDecimal hungPrice;
    /**
     * Stored exactly as given, with no sign or bounds check here.
     */
    private BigDecimal hungRange;
    private String skuId;
    private Integer openDirector;
    /**
     * Boxed, so an unset direction or quantity is null rather than 0. Callers of getQuantity() or
     * getOpenDirector() must check for null before unboxing.
     */
    private Integer quantity;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;

    public String getCommodityId() {
        return commodityId;
    }

    public BigDecimal getHungPrice() {
        return hungPrice;
    }

    public BigDecimal getHungRange() {
        return hungRange;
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
         * The single instance that each chained method writes into. Each method returns the
         * Builder so calls can be chained.
         */
        private final HangOrderParams params = new HangOrderParams();

        public Builder commodityId(String commodityId) {
            params.commodityId = commodityId;
            return this;
        }

        public Builder hungPrice(BigDecimal hungPrice) {
            params.hungPrice = hungPrice;
            return this;
        }

        public Builder hungRange(BigDecimal hungRange) {
            params.hungRange = hungRange;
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
         * Returns the builder's own instance rather than a copy. Reusing one Builder for two
         * orders makes both results the same object.
         */
        public HangOrderParams build() {
            return params;
        }
    }
}
