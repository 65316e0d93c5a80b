/*
 * Holds a top trader's profile and weekly statistics together with the trades they currently hold,
 * each a FollowOrderBean. Here the profile fields are read-only.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 牛人
 */
public class MasterBean {
    private String userId;
    private String nickname;
    private String profilePhoto;
    private int level;
    private BigDecimal weekGainRate;
    private BigDecimal weekWinRate;
    /**
     * level and winStreak are primitive ints, so an unset value reads 0 and cannot be told apart
     * from a real zero.
     */
    private int winStreak;
    /**
     * May be null when absent, so check it before iterating. The getter returns the field itself,
     * so changes to the returned list change this object.
     */
    private List<FollowOrderBean> holdTradeList;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public int getLevel() {
        return level;
    }

    public BigDecimal getWeekGainRate() {
        return weekGainRate;
    }

    public BigDecimal getWeekWinRate() {
        return weekWinRate;
    }

    public int getWinStreak() {
        return winStreak;
    }

    public List<FollowOrderBean> getHoldTradeList() {
        return holdTradeList;
    }
}
