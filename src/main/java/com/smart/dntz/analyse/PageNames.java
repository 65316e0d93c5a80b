/*
 * Chinese display labels for pages and modules, kept as string constants so that every tracking
 * call spells a label the same way.
 */
package com.smart.dntz.analyse;

/**
 * 埋点使用的页面及模块名称
 */
public interface PageNames {

    String LABEL_HOME_PAGE = "首页";

    String LABEL_QUOTATION_PAGE = "行情页";

    String LABEL_PERSONAL_PAGE = "个人页";

    String LABEL_ORDER_PAGE = "订单页";

    String LABEL_DISCOVER_PAGE = "发现页";

    /**
     * LABEL_GOODS and LABEL_PRODUCT hold the same text, so a reported label cannot tell them
     * apart.
     */
    String LABEL_GOODS = "商品";

    String LABEL_NEW_USER_COUPON = "新人券";

    String LABEL_BANNER = "横幅";

    String LABEL_MENU = "菜单";

    String LABEL_PROFIT_SQUARE = "盈利广场";

    String LABEL_EXPERT_ANALYSIS = "专家解读";

    String LABEL_RETAIL_MALL = "零售商城";

    String LABEL_PROFIT_BROADCAST = "盈利播报";

    String LABEL_HOT_NEWS = "热点资讯";

    String LABEL_FOLLOW_ORDER = "跟单";

    String LABEL_COUPON = "优惠券";

    String SKU_LABEL = "SKU";

    String LABEL_PRODUCT = "商品";

    String LABEL_FLUCTUATION = "波动";

    String LABEL_QUOTATION = "行情";

    String LABEL_DEFAULT = "缺省";

    String LABEL_HOLD_CONTINUE_ORDER = "持仓-继续订购";

    String LABEL_MASTER_INFO = "牛人信息";

    String LABEL_PLACE_ORDER = "下单";
}
