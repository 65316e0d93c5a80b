/*
 * Holds the shares of buyers going up and going down for one commodity.
 */
package com.smart.dntz.bean;

/**
 * 买涨/买跌人数比例
 */
public class FollowRateBean {
    private String commodityId;
    /**
     * The percentages are strings, so formatting stays as received and no arithmetic happens here.
     */
    private String upPercent;
    private String downPercent;

    public String getCommodityId() {
        return commodityId;
    }

    public String getUpPercent() {
        return upPercent;
    }

    public String getDownPercent() {
        return downPercent;
    }
}
