/*
 * Holds the account balance and the withdrawable amount, both as BigDecimal.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 余额与可提现金额
 */
public class UserBalanceBean {
    private BigDecimal amount;
    private BigDecimal amountFetchable;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getAmountFetchable() {
        return amountFetchable;
    }
}
