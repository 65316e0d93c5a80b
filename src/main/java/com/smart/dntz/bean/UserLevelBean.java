/*
 * Reports a level-up: the old and new level, the new discount and the names of coupons granted.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 等级提升
 */
public class UserLevelBean implements Serializable {
    private int oldLevel;
    private int newLevel;
    /**
     * A double, unlike the BigDecimal amounts elsewhere, so it can carry binary rounding error.
     */
    private double newDiscount;
    /**
     * May be null. The getter returns the list itself.
     */
    private List<String> couponNameList;

    public int getOldLevel() {
        return oldLevel;
    }

    public int getNewLevel() {
        return newLevel;
    }

    public double getNewDiscount() {
        return newDiscount;
    }

    public List<String> getCouponNameList() {
        return couponNameList;
    }
}
