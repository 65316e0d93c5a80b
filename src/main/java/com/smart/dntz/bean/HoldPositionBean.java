/*
 * Describes one held position: product, SKU, direction, lot count, entry price, take-profit and
 * stop-loss prices, and an overnight flag. It implements Serializable, so it can be passed in
 * serialized form. overNight is the only field with a setter.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 持仓
 */
public class HoldPositionBean implements Serializable {
    private String holdPositionId;
    private String commodityId;
    private String shopName;
    private String skuId;
    private Integer openDirector;
    /**
     * Boxed Integer, so num and openDirector are null when absent and must be checked before
     * unboxing.
     */
    private Integer num;
    private BigDecimal holdPositionPrice;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    /**
     * Defaults to false. It is the one value that can change after creation, through setOverNight.
     */
    private boolean overNight;

    public String getHoldPositionId() {
        return holdPositionId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSkuId() {
        return skuId;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Integer getNum() {
        return num;
    }

    public BigDecimal getHoldPositionPrice() {
        return holdPositionPrice;
    }

    public BigDecimal getTpPrice() {
        return tpPrice;
    }

    public BigDecimal getSlPrice() {
        return slPrice;
    }

    public boolean isOverNight() {
        return overNight;
    }

    public void setOverNight(boolean overNight) {
        this.overNight = overNight;
    }
}
