/*
 * Mutable holder for the real-name verification reward tips, exposing three strings through
 * getters and setters.
 */
package com.smart.dntz.bean;

/**
 * 实名认证奖励的提示信息
 */
public class RealNameRewardTipsBean {
    private String personalCenterText;
    private String rechargePopover;
    /**
     * The amount is kept as text; this class never parses or checks it.
     */
    private String rewardAmount;

    public String getPersonalCenterText() {
        return personalCenterText;
    }

    public String getRechargePopover() {
        return rechargePopover;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setPersonalCenterText(String personalCenterText) {
        this.personalCenterText = personalCenterText;
    }

    public void setRechargePopover(String rechargePopover) {
        this.rechargePopover = rechargePopover;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
