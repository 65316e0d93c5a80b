/*
 * Holds one intraday time-share point: a long time and a BigDecimal price.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 分时数据点
 */
public class TLineBean {
    private long time;
    private BigDecimal price;

    public long getTime() {
        return time;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
