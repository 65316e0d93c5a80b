/*
 * Holds a withdrawal amount and the pay-way type string that names its channel. Both are set once
 * in the constructor and have no setters.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * A withdraw amount with its channel.
 */
public class WithdrawBean {
    private BigDecimal amount;
    private String payWayType;

    public WithdrawBean(BigDecimal amount, String payWayType) {
        this.amount = amount;
        this.payWayType = payWayType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getPayWayType() {
        return payWayType;
    }
}
