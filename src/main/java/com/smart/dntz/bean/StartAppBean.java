package com.smart.dntz.bean;

/**
 * 启动页广告
 */
public class StartAppBean {
}
