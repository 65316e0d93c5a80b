/*
 * Describes one withdrawal channel: its display name, pay-way type and channel kind (Alipay or
 * UnionPay), a bound card and bank, and lower and upper amount limits. Only the card number and
 * bank name can change after creation, through their setters. Every other field is read-only here,
 * and the bank name has no getter.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.WithdrawType;
import java.math.BigDecimal;

/**
 * 提现渠道
 */
public class WithdrawChannelBean {
    private String name;
    private String payWayType;
    private WithdrawType channelType;
    private String cardNo;
    private String bankName;
    private BigDecimal lowerLimit;
    private BigDecimal upperLimit;

    public String getName() {
        return name;
    }

    public String getPayWayType() {
        return payWayType;
    }

    public WithdrawType getChannelType() {
        return channelType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }
}
