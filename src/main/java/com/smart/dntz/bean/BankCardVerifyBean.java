package com.smart.dntz.bean;

/**
 * 银行卡校验结果: the bank the card belongs to.
 */
public class BankCardVerifyBean {
    private Integer bankId;
    private String bankName;

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
