package com.smart.dntz.bean;

/**
 * 首页弹窗
 */
public class HomeAlertBean {
}
