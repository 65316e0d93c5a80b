/*
 * Groups recharge rewards into three tiers. Each tier is an AwardBean with pay and gift text and a
 * list of LevelBean entries, each holding two ints, amt and cnt. Every level of this nesting has
 * getters and setters, so the structure can be built or edited field by field.
 */
package com.smart.dntz.bean;

import java.util.List;

/**
 * 三档充值奖励
 */
public class ThreeRechargeAwardsBean {
    /**
     * Each tier is null until set, so readers must check all three before use.
     */
    private AwardBean firstAward;
    private AwardBean secondAward;
    private AwardBean thirdAward;

    public AwardBean getFirstAward() {
        return firstAward;
    }

    public void setFirstAward(AwardBean firstAward) {
        this.firstAward = firstAward;
    }

    public AwardBean getSecondAward() {
        return secondAward;
    }

    public void setSecondAward(AwardBean secondAward) {
        this.secondAward = secondAward;
    }

    public AwardBean getThirdAward() {
        return thirdAward;
    }

    public void setThirdAward(AwardBean thirdAward) {
        this.thirdAward = thirdAward;
    }

    public static class AwardBean {
        /**
         * pay and gift are strings, not numbers, so any arithmetic needs parsing first.
         */
        private String pay;
        private String gift;
        /**
         * setLevels keeps the caller's list rather than a copy, so later changes to that list show
         * up here.
         */
        private List<LevelBean> levels;

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getGift() {
            return gift;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public List<LevelBean> getLevels() {
            return levels;
        }

        public void setLevels(List<LevelBean> levels) {
            this.levels = levels;
        }
    }

    public static class LevelBean {
        /**
         * Primitive ints, so missing values read 0.
         */
        private int amt;
        private int cnt;

        public int getAmt() {
            return amt;
        }

        public void setAmt(int amt) {
            this.amt = amt;
        }

        public int getCnt() {
            return cnt;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }
    }
}
