/*
 * Returns the created trade id and whether a coupon was used. It is Serializable, so it can be
 * passed in serialized form.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * 下单结果
 */
public class PlaceOrderSuccessBean implements Serializable {
    private String tradeId;
    private boolean useCoupon;

    public String getTradeId() {
        return tradeId;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }
}
