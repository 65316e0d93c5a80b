package com.smart.dntz.bean;

/**
 * 新人礼包弹窗
 */
public class PopupBean {
}
