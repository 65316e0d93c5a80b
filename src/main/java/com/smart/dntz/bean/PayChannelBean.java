/*
 * Describes one recharge channel: name, pay way, result presentation (PayResultType), payee, an
 * editable-amount flag, the default amount, limits and preset amounts. The presets are held twice,
 * as the string amountList and as the list payAmountList. Each has its own setter, and nothing
 * here keeps the two in step.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.PayResultType;
import java.math.BigDecimal;
import java.util.List;

/**
 * 充值通道
 */
public class PayChannelBean {
    private String name;
    private String payWayType;
    private PayResultType resultType;
    private String payee;
    /**
     * A primitive boolean that reads false when unset.
     */
    private boolean updateAmount;
    private BigDecimal defaultAmount;
    /**
     * lowerLimit and upperLimit are BigDecimal bounds. This class does not check an amount against
     * them, or that lower is at most upper.
     */
    private BigDecimal lowerLimit;
    private BigDecimal upperLimit;
    private String amountList;
    /**
     * The getter returns the field itself, so callers that modify the list change this bean.
     */
    private List<BigDecimal> payAmountList;

    public String getName() {
        return name;
    }

    public String getPayWayType() {
        return payWayType;
    }

    public PayResultType getResultType() {
        return resultType;
    }

    public String getPayee() {
        return payee;
    }

    public boolean isUpdateAmount() {
        return updateAmount;
    }

    public BigDecimal getDefaultAmount() {
        return defaultAmount;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public void setAmountList(String amountList) {
        this.amountList = amountList;
    }

    public List<BigDecimal> getPayAmountList() {
        return payAmountList;
    }

    public void setPayAmountList(List<BigDecimal> payAmountList) {
        this.payAmountList = payAmountList;
    }
}
