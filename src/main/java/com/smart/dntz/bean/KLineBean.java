/*
 * Holds one candlestick point: a long time and the open, high, low and close prices as BigDecimal.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * K线数据点
 */
public class KLineBean {
    /**
     * A raw long whose unit this class does not fix. Prices that were never set are null.
     */
    private long time;
    private BigDecimal open;
    private BigDecimal high;
    private BigDecimal low;
    private BigDecimal close;

    public long getTime() {
        return time;
    }

    public BigDecimal getOpen() {
        return open;
    }

    public BigDecimal getHigh() {
        return high;
    }

    public BigDecimal getLow() {
        return low;
    }

    public BigDecimal getClose() {
        return close;
    }
}
