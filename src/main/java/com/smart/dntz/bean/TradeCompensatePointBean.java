package com.smart.dntz.bean;

/**
 * 订单补偿积分
 */
public class TradeCompensatePointBean {
}
