/*
 * Carries what the order dialog opens with: the commodity, which of three order kinds, and
 * optional presets. Built through builder(commodityId). Every field not set through the builder
 * stays null. The builder has no methods for directorEditable or couponId, so these are always
 * null when built this way.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What the order dialog opens with: the commodity, the kind of order and the presets.
 */
public class CreateOrderDialogParams implements Serializable {
    private String commodityId;
    /**
     * Chooses among opening, following and pending orders; null when not set.
     */
    private Option option;
    private String skuId;
    private Integer openDirector;
    private Boolean directorEditable;
    private Integer quantity;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    private Integer couponId;
    private String followTradeId;

    public String getCommodityId() {
        return commodityId;
    }

    public Option getOption() {
        return option;
    }

    public String getSkuId() {
        return skuId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Boolean getDirectorEditable() {
        return directorEditable;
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

    public Integer getCouponId() {
        return couponId;
    }

    public String getFollowTradeId() {
        return followTradeId;
    }

    public static Builder builder(String commodityId) {
        Builder builder = new Builder();
        // The commodity id is the only value the builder requires.
        builder.params.commodityId = commodityId;
        return builder;
    }

    public static class Builder {
        /**
         * build returns this same instance, so builder calls made after build still change the
         * returned params.
         */
        private final CreateOrderDialogParams params = new CreateOrderDialogParams();

        public Builder option(Option option) {
            params.option = option;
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

        public Builder followTradeId(String followTradeId) {
            params.followTradeId = followTradeId;
            return this;
        }

        public CreateOrderDialogParams build() {
            return params;
        }
    }

    public enum Option {
        CREATE_ORDER,//建仓
        FOLLOW_ORDER,//跟单
        HANG_ORDER//挂单
    }
}
