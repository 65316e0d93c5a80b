/*
 * A bank's id and name; the id is an Integer and may be null.
 */
package com.smart.dntz.bean;

/**
 * 银行
 */
public class BankBean {
    private Integer bankId;
    private String bankName;

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
