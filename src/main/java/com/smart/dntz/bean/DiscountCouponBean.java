package com.smart.dntz.bean;

/**
 * 折扣券
 */
public class DiscountCouponBean {
}
