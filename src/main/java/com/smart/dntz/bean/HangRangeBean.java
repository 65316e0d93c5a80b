/*
 * Holds a single BigDecimal range for pending orders, read through getRange.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * 挂单范围
 */
public class HangRangeBean {
    private BigDecimal range;

    public BigDecimal getRange() {
        return range;
    }
}
