/*
 * Holds a user's level, experience amount, the amount for the next level, points, advantage text
 * and a BigDecimal speed value.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 用户经验、等级与积分
 */
public class UserExperienceBean {
    private int level;
    /**
     * amount and nextLevelAmount are ints, so compute any ratio between them in floating point.
     * For example, 30 of 120 gives 0.25, but integer division gives 0.
     */
    private int amount;
    private int nextLevelAmount;
    private int point;
    private String advantage;
    private BigDecimal speed;

    public int getLevel() {
        return level;
    }

    public int getAmount() {
        return amount;
    }

    public int getNextLevelAmount() {
        return nextLevelAmount;
    }

    public int getPoint() {
        return point;
    }

    public String getAdvantage() {
        return advantage;
    }

    public BigDecimal getSpeed() {
        return speed;
    }
}
