/*
 * Holds a withdrawal fee amount, exposed only through its getter.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 提现手续费
 */
public class WithdrawFeeBean {
    private BigDecimal fee;

    public BigDecimal getFee() {
        return fee;
    }
}
