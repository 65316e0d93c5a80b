/*
 * Sends each event both to Umeng through MobclickAgent, using the application context, and to the
 * AnalyseManager singleton, so one call feeds two analytics paths.
 */
package com.smart.dntz.analyse;

import android.content.Context;

import com.smart.dntz.manager.AnalyseManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengEventTracker {

    public static void trackEvent(Context context, String eventName) {
        // context must be non-null, because getApplicationContext is called on it.
        MobclickAgent.onEvent(context.getApplicationContext(), eventName);

        // Without parameters, the event name goes to trackMenuClick; the parameter variant below
        // calls trackEventWithParams instead.
        AnalyseManager.getInstance().trackMenuClick(eventName);
    }

    public static void trackEventWithParam(Context context, String eventName, String key, String value) {
        Map<String, String> param = new HashMap<>();
        param.put(key, value);
        trackEventWithParams(context, eventName, param);
    }

    /**
     * 友盟＋ 事件上报
     */
    public static void trackEventWithParams(Context context, String eventName, Map<String, String> eventParams) {
        MobclickAgent.onEvent(context.getApplicationContext(), eventName, eventParams);

        AnalyseManager.getInstance().trackEventWithParams(eventName, eventParams);
    }



}
