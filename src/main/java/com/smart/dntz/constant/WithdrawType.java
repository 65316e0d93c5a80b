/*
 * Withdrawal channel kinds, used as WithdrawChannelBean's channel type.
 */
package com.smart.dntz.constant;

/**
 * 提现渠道类型
 */
public enum WithdrawType {
    ALIPAY,
    UNIONPAY
}
