package com.smart.dntz.bean;

/**
 * 版本更新信息
 */
public class VersionBean {
}
