/*
 * Holds one open trade published by a trader for others to copy, pairing the trader's identity and
 * weekly statistics with the trade's product, direction, size, prices and follower count. userId,
 * nickname and profilePhoto have both getters and setters. level and the two weekly rates have
 * setters only. Every trade field has a getter only, so those values can be set only from inside
 * the class or by reflection.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 跟单 (a master's order)
 */
public class FollowOrderBean {
    /**
     * Identifies the copied trade. It has a getter but no setter.
     */
    private String tradeId;
    private String userId;
    private String nickname;
    private String profilePhoto;
    private int level;
    /**
     * BigDecimal keeps the weekly rates exact. These values are written through their setters.
     */
    private BigDecimal weekGainRate;
    private BigDecimal weekWinRate;
    private int winStreak;
    private String commodityId;
    private String shopName;
    private String skuId;
    private String skuName;
    private String skuImg;
    /**
     * Boxed Integer, so it stays null when no value was set. The primitive level, winStreak and
     * followNum read 0 instead.
     */
    private Integer openDirector;
    private Integer quantity;
    private BigDecimal openPrice;
    private BigDecimal prepay;
    /**
     * floatAmount, prepay and openPrice are BigDecimal, so money keeps its exact decimal scale.
     * Each is null until filled.
     */
    private BigDecimal floatAmount;
    private int followNum;
    private long createTime;

    public String getTradeId() {
        return tradeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setWeekGainRate(BigDecimal weekGainRate) {
        this.weekGainRate = weekGainRate;
    }

    public void setWeekWinRate(BigDecimal weekWinRate) {
        this.weekWinRate = weekWinRate;
    }

    public int getWinStreak() {
        return winStreak;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public Integer getOpenDirector() {
        return openDirector;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getFloatAmount() {
        return floatAmount;
    }

    public int getFollowNum() {
        return followNum;
    }

    public long getCreateTime() {
        return createTime;
    }
}
