package com.smart.dntz.bean;

import com.smart.dntz.constant.PayResultType;

/**
 * 充值下单结果: how to pay (payResultType) and its url / text / applet data.
 */
public class RechargeResultBean {
    private int flowId;
    private PayResultType payResultType;
    private String result;

    public int getFlowId() {
        return flowId;
    }

    public PayResultType getPayResultType() {
        return payResultType;
    }

    public String getResult() {
        return result;
    }
}
