/*
 * Chart line types: the time-share line, then periods from one minute to one day.
 */
package com.smart.dntz.constant;

/**
 * 行情图线型
 */
public enum LineType {
    T_LINE,//分时
    MIN1,
    MIN5,
    MIN15,
    MIN30,
    MIN60,
    HOUR1,
    HOUR4,
    DAY1
}
