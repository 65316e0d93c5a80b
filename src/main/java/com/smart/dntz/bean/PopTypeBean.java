/*
 * Carries popup data for new-user coupon results and the loss compensation box: product, SKU,
 * margin, profit or loss on close, and the reward list.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 弹窗数据 (新人券盈亏, 赔付宝箱)
 */
public class PopTypeBean implements Serializable {
    private String commodityId;
    private String commodityName;
    private String skuId;
    private BigDecimal prepay;
    private BigDecimal closeGainAndLoss;
    /**
     * Elements are LossRewardBean, which is also Serializable, so the whole popup can be
     * serialized. The list is null if it was never filled.
     */
    private List<LossRewardBean> rewardList;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getSkuId() {
        return skuId;
    }

    public BigDecimal getPrepay() {
        return prepay;
    }

    public BigDecimal getCloseGainAndLoss() {
        return closeGainAndLoss;
    }

    public List<LossRewardBean> getRewardList() {
        return rewardList;
    }
}
