/*
 * A daily profit ranking: a list of entries, each with a nickname, a photo and a profit. The list
 * is null when the answer has none.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 每日盈利榜
 */
public class DailyProfitResult {
    private List<DailyProfitBean> profitList;

    public List<DailyProfitBean> getProfitList() {
        return profitList;
    }

    public static class DailyProfitBean {
        private String nickname;
        private String profilePhoto;
        /**
         * A BigDecimal keeps the profit's exact decimals.
         */
        private BigDecimal profit;

        public String getNickname() {
            return nickname;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public BigDecimal getProfit() {
            return profit;
        }
    }
}
