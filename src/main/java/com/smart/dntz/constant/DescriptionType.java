/*
 * Kinds of explanation dialog, with one constant for the 挂单 statement.
 */
package com.smart.dntz.constant;

/**
 * 说明弹窗类型
 */
public enum DescriptionType {
    HANG_ORDER_STATEMENT//挂单说明
}
