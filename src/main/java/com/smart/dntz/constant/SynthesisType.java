package com.smart.dntz.constant;

/**
 * 首页综合 tab 类型
 */
public enum SynthesisType {
    EXPERT_ANALYSIS,//专家解读
    HOT_NEWS,//热点资讯
    HOME_MALL//零售商城
}
