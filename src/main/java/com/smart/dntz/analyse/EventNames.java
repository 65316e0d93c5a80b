/*
 * Holds event-name string constants. Each one is implicitly public static final, and what leaves
 * the app is its value, not its name. Most values are lower-case snake case ending in "_click" for
 * taps or "_event" for shows, visits and milestones, grouped by screen under heading comments.
 * Values do not always follow the constant name: NEW_USER_COUPON_CLICK holds
 * "index_new_user_coupon_click", so look up the constant rather than deriving the string from its
 * name. Because these are compile-time constants, Java copies them into the classes that use them,
 * so a changed value takes effect only after those classes are recompiled.
 */
package com.smart.dntz.analyse;

/**
 * 埋点事件名
 */
public interface EventNames {
    /** 新人券 开始 */
    /** 新人券展示 **/
    String NEW_USER_COUPON_SHOW_EVENT = "new_user_coupon_show_event";
    /** 新人券引导点击 */
    String NEW_USER_COUPON_GUIDE_CLICK = "new_user_coupon_guide_click";
    /** 新人券去下单点击 */
    String NEW_USER_COUPON_ORDER_CLICK = "new_user_coupon_order_click";
    /** 新人券引导关闭点击 */
    String NEW_USER_COUPON_GUIDE_CLOSE_CLICK = "new_user_coupon_guide_close_click";
    /** 侧边栏新人券点击 */
    String NEW_USER_COUPON_SIDE_CLICK = "new_user_coupon_side_click";
    /** 福利弹框点击 */
    String NEW_USER_COUPON_OVER_WELFARE_CLICK = "new_user_coupon_over_welfare_click";
    /** 福利弹框关闭点击 */
    String NEW_USER_COUPON_OVER_WELFARE_CLOSE_CLICK = "new_user_coupon_over_welfare_close_click";
    /** 新人券 结束 */

    /** 打开 web 页面 */
    String WEB_OPEN = "web_open";

    /** 持仓页 start */
    /** 持仓页 tab 点击 */
    String TRADE_TAB_CLICK = "trade_tab_click";

    /** 持仓-点击订单 */
    String TRADE_PRODUCT_ORDER_CLICK = "trade_product_order_click";

    /** 持仓-切换Sku */
    String TRADE_PRODUCT_SKU_CLICK = "trade_product_sku_click";

    /** 持仓-点击继续订购 */
    String TRADE_HOLD_ORDER_AGAIN_CLICK = "trade_hold_order_again_click";

    /**
     * Sits in the holding-page group between its start and end markers without a doc comment of
     * its own, and its value keeps the group's "trade_" prefix.
     */
    String TRADE_ORDER_ATTACH_CLICK = "trade_order_attach_click";

    /** 持仓-点击知道了 */
    String TRADE_GUIDE_KNOW_CLICK = "trade_guide_know_click";

    /** 持仓-点击跳过 */
    String TRADE_GUIDE_SKIP_CLICK = "trade_guide_skip_click";

    /** 持仓页 end */

    /** 新手引导页 start */
    /** 点击立即进入 */
    String GUIDE_ENTER_CLICK = "guide_enter_click";

    /** 左右滑动 */
    String GUIDE_SLIDE_EVENT = "guide_slide_event";

    /** 点击跳过 */
    String GUIDE_SKIP_CLICK = "guide_skip_click";
    /** 新手引导页 end */

    /** 首页 ==================================================================== */
    /** 首页展示 */
    String HOME_PAGE_SHOW = "home_page_show";

    /** 首页 tab 点击 */
    String INDEX_TAB_CLICK = "index_tab_click";

    /** 点击切换tab */
    String CHANGE_TAB_CLICK = "change_tab_click";

    /** 顶部 tab 点击 */
    String TOP_TAB_CLICK = "top_tab_click";

    /** 首页新人券点击 */
    String NEW_USER_COUPON_CLICK = "index_new_user_coupon_click";

    /** 首页新人券关闭点击 */
    String NEW_USER_COUPON_CLOSE_CLICK = "index_new_user_coupon_close_click";

    /** 首页登陆banner点击事件 */
    String INDEX_NO_LOGIN_BANNER_CLICK = "index_no_login_banner_click";
    /** 首页注册banner点击事件 */
    String INDEX_REGISTER_BANNER_CLICK = "index_register_banner_click";
    /** 首页头部用户信息点击 */
    String INDEX_HEAD_USERINFO_CLICK = "index_head_userinfo_click";
    /** 首页头部用户信息视图点击 */
    String INDEX_HEAD_USERINFO_VIEW_CLICK = "index_head_userinfo_view_click";
    /** 首页头部持仓订单点击 */
    String INDEX_HEAD_HOLD_ORDER_CLICK = "index_head_hold_order_click";
    /** 首页代金券点击事件 */
    String INDEX_HEAD_COUPON_CLICK = "index_head_coupon_click";
    /** 首页充值点击事件 */
    String INDEX_HEAD_RECHARGE_CLICK = "index_head_recharge_click";
    /** 首页客服点击事件 */
    String INDEX_HEAD_SERVICE_CLICK = "index_head_service_click";
    /** 点击banner */
    String INDEX_BANNER_CLICK = "index_banner_click";
    /** 首页收藏点击 */
    String INDEX_COLLECTION_CLICK = "index_collection_click";
    /** 点击直播 */
    String INDEX_LIVE_CLICK = "index_live_click";
    /** 点击牛人信息 */
    String INDEX_CATTLE_PEOPLE_CLICK = "index_cattle_people_click";
    /** 首页菜单点击 */
    String INDEX_MENU_CLICK = "index_menu_click";
    /** 首页公告点击 */
    String INDEX_NOTICE_CLICK = "index_notice_click";
    /** 点击利润播报 */
    String INDEX_PROFIT_NOTICE_CLICK = "index_profit_notice_click";
    /** 盈利广场订单点击 */
    String INDEX_GAIN_SQUARE_ORDER_CLICK = "index_gain_square_order_click";
    /** 盈利广场更多点击 */
    String INDEX_GAIN_SQUARE_MORE_CLICK = "index_gain_square_more_click";
    /** 盈利广场行情点击 */
    String GAIN_SQUARE_QUOTATION_CLICK = "gain_square_quotation_click";
    /** 首页优惠券使用点击 */
    String INDEX_COUPON_USE_CLICK = "index_coupon_use_click";
    /** 首页中部点击 */
    String INDEX_MID_TAP_CLICK = "index_mid_tap_click";
    /** 牛人跟单点击 */
    String INDEX_MASTER_FOLLOW_ORDER_CLICK = "index_master_follow_order_click";
    /** 首页跟单点击 */
    String INDEX_FOLLOW_ORDER_CLICK = "index_follow_order_click";
    /** 首页跟单行情点击 */
    String INDEX_FOLLOW_QUOTATION_CLICK = "index_follow_quotation_click";
    /** 首页跟单更多点击 */
    String INDEX_FOLLOW_ORDER_MORE_CLICK = "index_follow_order_more_click";
    /** 跟单刷新点击 */
    String FOLLOW_ORDER_REFRESH_CLICK = "follow_order_refresh_click";
    /** 专家解读item点击 */
    String INDEX_ANALYSIS_CLICK = "index_analysis_click";
    /** 专家解读交易按钮点击 */
    String ANALYSIS_TRADE_BTN_CLICK = "analysis_trade_btn_click";
    /** 专家解读更多点击 */
    String INDEX_ANALYSIS_MORE_CLICK = "index_analysis_more_click";
    /** 资讯 tab 点击 */
    String NEWS_TAB_CLICK = "news_tab_click";
    /** 热点资讯item点击 */
    String INDEX_NEWS_CLICK = "index_news_click";
    /** 热点资讯更多点击 */
    String INDEX_NEWS_MORE_CLICK = "index_news_more_click";
    /** 首页社会话题item点击 */
    String INDEX_SOCIAL_TOPIC_CLICK = "index_social_topic_click";
    /** 首页社会话题更多点击 */
    String INDEX_SOCIAL_TOPIC_MORE_CLICK = "index_social_topic_more_click";
    /** 详情页全屏下单点击 */
    String DETAIL_FULL_SCREEN_ORDER_CLICK = "detail_full_screen_order_click";
    /** 详情页全屏点击 */
    String DETAIL_FULL_SCREEN_CLICK = "detail_full_screen_click";
    /** 详情页合约切换点击 */
    String DETAIL_CONTRACT_CHANGE_CLICK = "detail_contract_change_click";
    /** 详情页顶部更多点击 */
    String DETAIL_TOP_MORE_CLICK = "detail_top_more_click";
    /** 详情页顶部刷新点击 */
    String DETAIL_TOP_REFRESH_CLICK = "detail_top_refresh_click";
    /** 详情页下单点击 */
    String DETAIL_ORDER_CLICK = "detail_order_click";
    /** 详情页指标设置点击 */
    String DETAIL_INDEX_SET_CLICK = "detail_index_set_click";
    /** 详情页 K 线 tab 点击 */
    String DETAIL_KLINE_TAB_CLICK = "detail_kline_tab_click";
    /** 详情页收益引导点击 */
    String DETAIL_EARN_GUIDE_CLICK = "detail_earn_guide_click";
    /** 详情页指标点击 */
    String DETAIL_INDEX_CLICK = "detail_index_click";
    /** 行情列表项点击 */
    String QUOTE_ITEM_CLICK = "quote_item_click";
    /** 行情品种点击 */
    String QUOTE_PRODUCT_CLICK = "quote_product_click";
    /** 通知提示访问 */
    String NOTIFICATION_VISIT_EVENT = "notification_visit_event";
    /** 通知开启点击 */
    String NOTIFICATION_OPEN_CLICK = "notification_open_click";
    /** 通知关闭点击 */
    String NOTIFICATION_CLOSE_CLICK = "notification_close_click";
    /** 登录注册页 */
    /** 一键登陆按钮点击 */
    String ONELOGIN_BTN_CLICK = "onelogin_btn_click";
    /** 登录按钮点击 */
    String LOGIN_BTN_CLICK = "login_btn_click";
    /** 登录方式切换点击 */
    String LOGIN_WAY_CHANGE_CLICK = "login_way_change_click";
    /** 登录放弃点击 */
    String LOGIN_GIVE_UP_CLICK = "login_give_up_click";
    /** 登录返回点击 */
    String LOGIN_BACK_CLICK = "login_back_click";
    /** 登录继续点击 */
    String LOGIN_CONTINUE_CLICK = "login_continue_click";
    /** 登录发送验证码点击 */
    String LOGIN_SEND_CODE_CLICK = "login_send_code_click";
    /** 登录清除phone点击 */
    String LOGIN_CLEAR_PHONE_CLICK = "login_clear_phone_click";
    /** 登录忘记密码点击 */
    String LOGIN_FORGET_PASSWORD_CLICK = "login_forget_password_click";
    /** 登录客服点击 */
    String LOGIN_SERVICE_CLICK = "login_service_click";
    /** 注册按钮点击 */
    String REGISTER_BTN_CLICK = "register_btn_click";
    /** 注册方式切换点击 */
    String REGISTER_WAY_CHANGE_CLICK = "register_way_change_click";
    /** 登录注册 tab 点击 */
    String LOGIN_REGISTER_TAB_CLICK = "login_register_tab_click";
    /** 注册发送验证码点击 */
    String REGISTER_SEND_CODE_CLICK = "register_send_code_click";
    /** 我的-头部 */
    /** 签到点击 */
    String MINE_HEAD_SIGN_CLICK = "mine_head_sign_click";
    /** 优惠券点击 */
    String MINE_HEAD_COUPON_CLICK = "mine_head_coupon_click";
    /** 积分点击 */
    String MINE_HEAD_INTERRAL_CLICK = "mine_head_interral_click";
    /** 等级点击 */
    String MINE_HEAD_LEVEL_CLICK = "mine_head_level_click";
    /** 记录点击 */
    String MINE_HEAD_RECORD_CLICK = "mine_head_record_click";
    /** 刷新点击 */
    String MINE_HEAD_REFRESH_CLICK = "mine_head_refresh_click";
    /** 注册完成 */
    String REGISTER_FINISH_EVENT = "register_finish_event";
    /** 登录页展示 */
    String LOGIN_SHOW_EVENT = "login_show_event";
    /** 充值 */
    /** 下单页充值点击 */
    String CREATE_ORDER_RECHARGE_CLICK = "create_order_recharge_click";
    /** 下单页余额不足充值点击 */
    String CREATE_ORDER_NOT_ENOUGH_RECHARGE_CLICK = "create_order_not_enough_recharge_click";
    /** 下单页积分点击 */
    String CREATE_ORDER_INTEGRAL_CLICK = "create_order_integral_click";
    /** 充值页访问 */
    String RECHARGE_VISIT_EVENT = "recharge_visit_event";
    /** 充值头部返回点击 */
    String RECHARGE_BACK_CLICK = "recharge_back_click";
    /** 充值通道切换点击 */
    String RECHARGE_CHANNEL_CHANGE = "recharge_channel_change";
    /** 充值挽留退出点击 */
    String RECHARGE_RETAIN_CLICK = "recharge_retain_click";
    /** 充值立即充值点击 */
    String RECHARGE_NOW_CLICK = "recharge_now_click";
    /** 充值声明点击 */
    String RECHARGE_STATEMENT_CLICK = "recharge_statement_click";
    /** 充值规则点击 */
    String RECHARGE_RULE_CLICK = "recharge_rule_click";
    /** 优惠券使用点击 */
    String COUPON_USE_CLICK = "coupon_use_click";
    /** 优惠券充值点击 */
    String COUPON_RECHARGE_CLICK = "coupon_recharge_click";
    /** 优惠券领取点击 */
    String COUPON_RECEIVE_CLICK = "coupon_receive_click";
    /** 优惠券激活点击 */
    String COUPON_ACTIVE_CLICK = "coupon_active_click";
    /** 充值服务点击 */
    String RECHARGE_SERVICE_CLICK = "recharge_service_click";
    /** 客户服务气泡点击 */
    String RECHARGE_SERVICE_POP_CLICK = "recharge_service_pop_click";
    /** 实名认证 */
    /** 实名认证页访问 */
    String REALNAME_VISIT_EVENT = "realname_visit_event";
    /** 去实名认证 */
    String REALNAME_GO_EVENT = "realname_go_event";
    /** 实名认证完成事件 */
    String REALNAME_FINISH_EVENT = "realname_finish_event";
    /** 实名认证返回点击 */
    String REALNAME_BACK_CLICK = "realname_back_click";
    /** 实名认证发送验证码点击 */
    String REALNAME_SEND_CODE_CLICK = "realname_send_code_click";
    /** 实名认证继续点击 */
    String REALNAME_CONTINUE_CLICK = "realname_continue_click";
    /** 实名认证银行名称点击 */
    String REALNAME_BANK_NAME_CLICK = "realname_bank_name_click";
    /** 实名认证提交点击 */
    String REALNAME_COMMIT_CLICK = "realname_commit_click";
    /** 实名认证扫描银行卡点击 */
    String REALNAME_SCAN_BANK_CARD_CLICK = "realname_scan_bank_card_click";
    /** 个人信息 */
    /** 个人信息客服点击 */
    String MINE_HEAD_SERVICE_CLICK = "mine_head_service_click";
    /** 个人信息充值点击 */
    String MINE_HEAD_RECHARGE_CLICK = "mine_head_recharge_click";
    /** 个人信息提现点击 */
    String MINE_HEAD_WITHDRAW_CLICK = "mine_head_withdraw_click";
    /** 个人信息福利点击 */
    String MINE_HEAD_WELFARE_CLICK = "mine_head_welfare_click";
    /** 个人信息用户信息点击 */
    String MINE_HEAD_USERINFO_CLICK = "mine_head_userinfo_click";
    /** 个人信息眼睛点击 */
    String MINE_HEAD_MONEYEYE_CLICK = "mine_head_moneyeye_click";
    /** 个人信息实名认证点击 */
    String MINE_HEAD_REALNAME_CLICK = "mine_head_realname_click";
    /** 我的-中部实名认证点击 */
    String MINE_MID_REALNAME_CLICK = "mine_mid_realname_click";
    /** 我的-功能点击 */
    String MINE_FUNCTION_CLICK = "mine_function_click";
    /** 我的-菜单点击 */
    String MINE_MENU_CLICK = "mine_menu_click";
    /** 我的-福利广告点击 */
    String MINE_WALFARE_AD_CLICK = "mine_walfare_ad_click";
    /** 充值客户服务气泡弹出事件 */
    String RECHARGE_SERVICE_POP_SHOW_EVENT = "recharge_service_pop_show_event";
    /** 首页活动弹窗点击 */
    String HOME_POP_ACTIVITY_CLICK = "home_pop_activity_click";
    /** 首次启动 */
    String FIRST_REACT_EVENT = "first_react_event";
    /** 首次登录 */
    String FIRST_LOGIN_EVENT = "first_login_event";
    /** 首次登录短信 */
    String FIRST_LOGIN_MSG_EVENT = "first_login_msg_event";
    /** 首次注册 */
    String FIRST_REGISTER_EVENT = "first_register_event";
    /** 首次实名认证短信 */
    String FIRST_REALNAME_MSG_EVENT = "first_realname_msg_event";
    /** 首次实名认证 */
    String FIRST_REALNAME_EVENT = "first_realname_event";
    /** 首次充值 */
    String FIRST_RECHARGE_EVENT = "first_recharge_event";
    /** 首次进入提现页 */
    String FIRST_WITHDRAW_VISIT_EVENT = "first_withdraw_visit_event";
    /** 首次提现 */
    String FIRST_WITHDRAW_EVENT = "first_withdraw_event";

    /** 提现 */

    /** 提现页访问 */
    String WITHDRAW_VISIT_EVENT = "withdraw_visit_event";
    /** 提现流程点击 */
    String WITHDRAW_FLOW_CLICK = "withdraw_flow_click";
    /** 提现增加银行卡点击 */
    String WITHDRAW_ADD_CARD_CLICK = "withdraw_add_card_click";
    /** 提现返回点击 */
    String WITHDRAW_BACK_CLICK = "withdraw_back_click";
    /** 全部可提现点击 */
    String WITHDRAW_ALL_CLICK = "withdraw_all_click";
    /** 提现原因点击 */
    String WITHDRAW_REASON_CLICK = "withdraw_reason_click";
    /** 首页滚动到底部事件 */
    String HOME_SCROLL_COMPLETE = "home_scroll_complete";
    /** 点击提现按钮 */
    String WITHDRAW_NOW_CLICK = "withdraw_now_click";
    /** 提现实名认证点击 */
    String WITHDRAW_REALNAME_CLICK = "withdraw_realname_click";
    /** 提现邀请点击 */
    String WITHDRAW_INVITE_CLICK = "withdraw_invite_click";
    /** 提现客服点击 */
    String WITHDRAW_SERVICE_CLICK = "withdraw_service_click";


    /** 隐私弹窗 */
    String PRIVACY_BOUNCE_EVENT = "privacy_bounce_event";
    /**
     * From here on, the descriptions are trailing line comments rather than doc comments, so
     * javadoc and IDE hovers do not pick them up.
     */
    String PRIVACY_STATEMENT_CLICK = "privacy_statement_click"; //隐私声明点击
    /**
     * Pairs with PRIVACY_BOUNCE_EVENT through the shared "_bounce_event" suffix.
     */
    String PERMISSION_BOUNCE_EVENT = "permission_bounce_event"; //系统权限弹窗
    /**
     * Its "_tips_click" value keeps the tap on the permission hint separate from the pop-up event
     * above it.
     */
    String PERMISSION_TIPS_CLICK = "permission_tips_click"; //权限提示点击
    String SPLASH_ENTER_EVENT = "splash_enter_event"; //启动页进入
    String SPLASH_JUMP_CLICK = "splash_jump_click"; //启动页-跳过



    /** 跟单 */
    String FOLLOW_ORDER_FOLLOW_CLICK = "follow_order_follow_click";
    /**
     * FOLLOW_ORDER_REFRESH_CLICK, which is declared in the home-page group, also uses the
     * "follow_order_" prefix, so the prefix alone does not identify this group.
     */
    String FOLLOW_ORDER_RANK_CLICK = "follow_order_rank_click";
    String FOLLOW_ORDER_RULE_CLICK = "follow_order_rule_click";
    /**
     * Service taps are split by screen: LOGIN_SERVICE_CLICK, RECHARGE_SERVICE_CLICK,
     * WITHDRAW_SERVICE_CLICK and this one each carry their own value.
     */
    String FOLLOW_ORDER_SERVICE_CLICK = "follow_order_service_click";
    String FOLLOW_ORDER_SORT_CLICK = "follow_order_sort_click";
    /**
     * Kept apart from INDEX_FOLLOW_QUOTATION_CLICK and GAIN_SQUARE_QUOTATION_CLICK, so each screen
     * reports its quotation taps under its own name.
     */
    String FOLLOW_ORDER_QUOTATION_CLICK = "follow_order_quotation_click";
    /**
     * Parallels INDEX_HEAD_USERINFO_CLICK and MINE_HEAD_USERINFO_CLICK, which report user-info
     * taps from the home header and the mine header.
     */
    String FOLLOW_ORDER_USERINFO_CLICK = "follow_order_userinfo_click";
}
