/*
 * Holds a user's identity and payout details: name, ID card number, bank card, bank id and name,
 * bank and registration phone numbers, Alipay account and a signed flag. Name, ID card, bank card
 * and bank phone have setters, and the rest are read-only. Serializable lets it be passed in
 * serialized form.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * 实名信息
 */
public class RealNameInfo implements Serializable {
    private String name;
    private String idCardNum;
    private String bankCardNum;
    /**
     * Boxed, so a missing bankId reads null rather than 0.
     */
    private Integer bankId;
    private String bankName;
    private String bankMobile;
    private String registerMobile;
    private String alipayAccount;
    /**
     * Defaults to false and has no setter.
     */
    private boolean sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public boolean isSign() {
        return sign;
    }
}
