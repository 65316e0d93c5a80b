/*
 * Holds one compensation box reward, a name and a BigDecimal amount. It is Serializable so that
 * lists of it can be serialized inside PopTypeBean.
 */
package com.smart.dntz.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 赔付宝箱奖励
 */
public class LossRewardBean implements Serializable {
    private String name;
    private BigDecimal reward;

    public String getName() {
        return name;
    }

    public BigDecimal getReward() {
        return reward;
    }
}
