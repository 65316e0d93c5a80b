/*
 * Static shortcuts into the EventManager singleton for reporting named events, either with no
 * parameters (a null map) or with a parameter map.
 */
package com.smart.dntz.analyse;

import com.smart.dntz.manager.EventManager;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void trackEvent(String eventName) {
        EventManager.getInstance().trackEvent(eventName, null);
    }

    public static void trackEventWithParam(String eventName, String key, String value) {
        // A fresh single-entry HashMap is built on each call, and a null key or value is stored as
        // given.
        Map<String, String> param = new HashMap<>();
        param.put(key, value);
        trackEventWithParams(eventName, param);
    }

    /**
     * 事件上报
     */
    public static void trackEventWithParams(String eventName, Map<String, String> eventParams) {
        EventManager.getInstance().trackEvent(eventName, eventParams);
    }

}
