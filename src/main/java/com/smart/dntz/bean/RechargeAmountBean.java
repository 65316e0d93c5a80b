/*
 * Pairs a recharge amount with its reward description.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 充值金额奖励标签
 */
public class RechargeAmountBean {
    private BigDecimal amount;
    private String describe;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDescribe() {
        return describe;
    }
}
