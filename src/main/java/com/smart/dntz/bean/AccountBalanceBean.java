/*
 * Trade margin from the account balance answer; null when not sent.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 账户余额
 */
public class AccountBalanceBean {
    private BigDecimal tradeMargin;

    public BigDecimal getTradeMargin() {
        return tradeMargin;
    }
}
