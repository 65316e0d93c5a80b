/*
 * Turns quotation codes, home tab types and function-menu labels into times keys, and reports them
 * through the AnalyseManager singleton; amount events are passed straight through.
 * getQuotationTimesKey returns one of the fixed AnalyseTimesKeys values, while
 * getQuotationSkuTimesKey builds a key string at run time from a product prefix and a SKU slot.
 * Choosing a beginner-guide menu entry also writes an event name and a start timestamp under two
 * PreferenceHelper keys, which act as shared state for any code that reads them later.
 */
package com.smart.dntz.analyse;

import com.smart.dntz.constant.SynthesisType;
import com.smart.dntz.manager.AnalyseManager;

import java.math.BigDecimal;

import cn.smart.base.utils.PreferenceHelper;

/**
 * times 及 amount 事件的上报，以及行情 code 到 times key 的转换
 */
public class AnalyseTimesUtils {

    /**
     * 根据code获取到对应的quotation_xxx_times名字
     *
     * @param code 等于100200034(锌) 一类的字符串
     *
     * @return 返回等于quotation_zn_times 一类的字符串
     */
    public static String getQuotationTimesKey(String code) {
        // Null and unrecognised codes both return the empty string rather than null.
        String key = "";
        if (code == null)
            return key;

        // Example: "100200020" matches the gold case and returns
        // AnalyseTimesKeys.QUOTATION_AU_TIMES, "quotation_au_times".
        switch (code) {
            case "100200034"://锌
                key = AnalyseTimesKeys.QUOTATION_ZN_TIMES;
                break;
            case "100200028"://玉米
                key = AnalyseTimesKeys.QUOTATION_CORN_TIMES;
                break;
            case "100200018"://白银
                key = AnalyseTimesKeys.QUOTATION_AG_TIMES;
                break;
            case "100200026"://镍
                key = AnalyseTimesKeys.QUOTATION_NI_TIMES;
                break;
            case "100200024"://铜
                key = AnalyseTimesKeys.QUOTATION_CU_TIMES;
                break;
            case "100200030"://豆粕
                key = AnalyseTimesKeys.QUOTATION_BEAN_TIMES;
                break;
            case "100200032"://小麦
                key = AnalyseTimesKeys.QUOTATION_WHEAT_TIMES;
                break;
            case "100200022"://钯
                key = AnalyseTimesKeys.QUOTATION_PD_TIMES;
                break;
            case "100200020"://黄金
                key = AnalyseTimesKeys.QUOTATION_AU_TIMES;
                break;
        }
        return key;
    }



    /**
     * 根据code获取到对应的quotation_xxx_skuNN_times名字
     *
     * @param code 等于100200034(锌) 一类的字符串
     * @param quotSkuIndex 等于0 一类的数字，sku的下标，从0开始
     *
     * @return 返回等于quotation_zn_sku01_times 一类的字符串
     */
    public static String getQuotationSkuTimesKey(String code, int quotSkuIndex ) {
        String key = "";

        // Codes with no matching case keep this prefix, so a key such as
        // "quotation_unknown_sku01_times" is still produced instead of an empty string.
        String prefix = "unknown";
        // There is no null check here: switching on a null String throws NullPointerException, so
        // code must be non-null.
        switch (code) {
            case "100200034"://锌
                prefix = "zn";
                break;
            case "100200028"://玉米
                prefix = "corn";
                break;
            case "100200018"://白银
                prefix = "ag";
                break;
            case "100200026"://镍
                prefix = "ni";
                break;
            case "100200024"://铜
                prefix = "cu";
                break;
            case "100200030"://豆粕
                prefix = "bean";
                break;
            case "100200032"://小麦
                prefix = "wheat";
                break;
            case "100200022"://钯
                prefix = "pd";
                break;
            case "100200020"://黄金
                prefix = "au";
                break;
        }

        // 下标 0~4 对应 sku01~sku05，其余为 sku00
        switch (quotSkuIndex) {
            case 0:
                key = "quotation_"+ prefix +"_sku01_times";
                break;
            case 1:
                key = "quotation_"+ prefix +"_sku02_times";
                break;
            case 2:
                key = "quotation_"+ prefix +"_sku03_times";
                break;
            case 3:
                key = "quotation_"+ prefix +"_sku04_times";
                break;
            case 4:
                key = "quotation_"+ prefix +"_sku05_times";
                break;
            default:
                key = "quotation_"+ prefix +"_sku00_times";
                break;
        }
        return key;
    }

    public static void trackHomeTab(SynthesisType tabType) {
        // A null tabType throws NullPointerException at the switch, and enum values without a case
        // report nothing.
        switch (tabType) {
            case EXPERT_ANALYSIS:
                // 首页tab-专家解读 次数
                trackTimes(AnalyseTimesKeys.HOME_EXPERT_TAB_TIMES);
                break;
            case HOT_NEWS:
                // 首页tab-热点资讯 次数
                trackTimes(AnalyseTimesKeys.HOME_HOT_NEWS_TAB_TIMES);
                break;
            case HOME_MALL:
                // 首页tab-零售商城 次数
                trackTimes(AnalyseTimesKeys.HOME_MALL_TIMES);
                break;
        }
    }

    /**
     * Every times report in this class ends here, and the key is passed on unchanged, even when it
     * is empty.
     */
    public static void trackTimes(String timesKey) {
        AnalyseManager.getInstance().trackTimes(timesKey);
    }

    /**
     * Amount events skip any key mapping and go straight to AnalyseManager with the given
     * BigDecimal.
     */
    public static void trackAmount(String amountKey, BigDecimal amount) {
        AnalyseManager.getInstance().trackAmount(amountKey, amount);
    }

    /**
     * 功能菜单点击次数
     */
    public static void trackMenuClick(String menuName) {
        // Null is ignored here, and any label not matched below is ignored too, because the switch
        // has no default.
        if (menuName == null) {
            return;
        }

        switch (menuName) {
            // Both labels count toward the same red-envelope key.
            case "红包雨":
            case "抢红包":
                trackTimes(AnalyseTimesKeys.MENU_RED_ENVELOPE_TIMES);
                break;
            case "零售商城":
                trackTimes(AnalyseTimesKeys.MENU_MALL_TIMES);
                break;
            case "新手学堂":
            case "新手手册":
            case "新手指南":
                // 统计
                trackTimes(AnalyseTimesKeys.MENU_BEGINNER_GUIDE_TIMES);
                // 记录时间，进行停留时长统计
                PreferenceHelper.putString("key_action_event_name", AnalyseTimesKeys.MENU_BEGINNER_GUIDE_TIME_DIFF);
                // The event name is stored before the start time. Both keys are overwritten on
                // every beginner-guide click, so only the latest start survives. The time is
                // wall-clock milliseconds, not elapsed realtime.
                PreferenceHelper.putLong("key_action_event_start", System.currentTimeMillis());
                break;
            case "任务中心":
                trackTimes(AnalyseTimesKeys.MENU_TASK_CENTER_TIMES);
                break;
            case "积分商城":
                trackTimes(AnalyseTimesKeys.MENU_COUPON_MALL_TIMES);
                break;
            case "代金券":
                trackTimes(AnalyseTimesKeys.MENU_COUPON_TIMES);
                break;
            case "财经日历":
                trackTimes(AnalyseTimesKeys.MENU_FINACE_CALENDAR_TIMES);
                break;
            case "重要数据":
                trackTimes(AnalyseTimesKeys.MENU_IMPORTANT_DATA_TIMES);
                break;
        }
    }
}
