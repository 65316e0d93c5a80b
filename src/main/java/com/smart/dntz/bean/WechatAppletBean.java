/*
 * Carries an order id and amount for a WeChat mini-program payment; only getters are defined.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 微信小程序支付参数
 */
public class WechatAppletBean {
    private String orderid;
    private BigDecimal amount;

    public String getOrderid() {
        return orderid;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
