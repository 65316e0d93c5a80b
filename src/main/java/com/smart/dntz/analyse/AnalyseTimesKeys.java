package com.smart.dntz.analyse;

/**
 * 各 times 事件的 key
 */
public interface AnalyseTimesKeys {

    /** 首页停留时长 */
    String HOME_STAY_TIME_DIFF = "home_stay_time_diff";

    /** 首页轮播图 times */
    String BANNER_TIMES = "banner_times";

    /** 大咖排行 */
    String MASTER_RANK_TIMES = "master_rank_times";

    /** 消息中心打开次数 */
    String MESSAGE_CENTER_TIMES = "message_center_times";

    /** 我的-设置 */
    String MINE_SETTING_TIMES = "mine_setting_times";

    /** 签到页打开次数 */
    String SIGN_IN_TIMES = "sign_in_times";

    /** 在线客服打开次数 */
    String ONLINE_SERVICE_TIMES = "online_service_times";

    /** 用户头像点击次数 */
    String USER_HEAD_TIMES = "user_head_times";

    /** 持仓订单列表打开次数 */
    String LIST_HOLD_ORDER_TIMES = "list_hold_order_times";

    /** 历史订单列表打开次数 */
    String LIST_HISTORY_ORDER_TIMES = "list_history_order_times";

    /** 提现记录列表打开次数 */
    String LIST_WITHDRAW_RECORD_TIMES = "list_withdraw_record_times";

    /** 黄金行情 */
    String QUOTATION_AU_TIMES = "quotation_au_times";

    /** 白银行情 */
    String QUOTATION_AG_TIMES = "quotation_ag_times";

    /** 铜行情 */
    String QUOTATION_CU_TIMES = "quotation_cu_times";

    /** 锌行情 */
    String QUOTATION_ZN_TIMES = "quotation_zn_times";

    /** 钯行情 */
    String QUOTATION_PD_TIMES = "quotation_pd_times";

    /** 镍行情 */
    String QUOTATION_NI_TIMES = "quotation_ni_times";

    /** 玉米行情 */
    String QUOTATION_CORN_TIMES = "quotation_corn_times";

    /** 豆粕行情 */
    String QUOTATION_BEAN_TIMES = "quotation_bean_times";

    /** 小麦行情 */
    String QUOTATION_WHEAT_TIMES = "quotation_wheat_times";

    // ========== 功能菜单 ==========

    /** 功能菜单-红包雨 */
    String MENU_RED_ENVELOPE_TIMES = "menu_red_envelope_times";

    /** 功能菜单-零售商城 */
    String MENU_MALL_TIMES = "menu_mall_times";

    /** 功能菜单-新手学堂次数 */
    String MENU_BEGINNER_GUIDE_TIMES = "menu_beginner_guide_times";

    /** 功能菜单-新手学堂停留时长 */
    String MENU_BEGINNER_GUIDE_TIME_DIFF = "menu_beginner_guide_time_diff";

    /** 功能菜单-任务中心 */
    String MENU_TASK_CENTER_TIMES = "menu_task_center_times";

    /** 功能菜单-积分商城 */
    String MENU_COUPON_MALL_TIMES = "menu_coupon_mall_times";

    /** 功能菜单-代金券 */
    String MENU_COUPON_TIMES = "menu_coupon_times";

    /** 功能菜单-财经日历 */
    String MENU_FINACE_CALENDAR_TIMES = "menu_finace_calendar_times";

    /** 功能菜单-重要数据 */
    String MENU_IMPORTANT_DATA_TIMES = "menu_important_data_times";

    // ========== 首页 tab 点击 ==========

    /** 首页 tab-专家解读 打开次数 */
    String HOME_EXPERT_TAB_TIMES = "home_expert_tab_times";

    /** 首页 tab-专家解读 停留时长 */
    String HOME_EXPERT_TIME_DIFF = "home_expert_time_diff";

    /** 首页 tab-热点资讯 打开次数 */
    String HOME_HOT_NEWS_TAB_TIMES = "home_hot_news_tab_times";

    /** 首页 tab-热点资讯 停留时长 */
    String HOME_HOT_NEWS_TIME_DIFF = "home_hot_news_time_diff";

    /** 首页 tab-零售商城 打开次数 */
    String HOME_MALL_TIMES = "home_mall_times";
}
