package com.smart.dntz.constant;

/**
 * 资讯来源: NORMAL 走要闻接口, IT 走分页资讯接口
 */
public enum NewsFrom {
    NORMAL,
    IT
}
