/*
 * Sends usage statistics to the server. Counts and amounts go through recordUserEvent, durations
 * through recordUserEventValue, and events with parameters are handed to EventManager. Every
 * request is fire-and-forget: responses and errors are ignored.
 */
package com.smart.dntz.manager;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 统计上报：次数、金额、时长记到服务端（userEvent/record），带参数的事件交给 EventManager
 */
public class AnalyseManager {
    /**
     * volatile lets the double-checked lazy initialization publish a fully built instance to other
     * threads.
     */
    private static volatile AnalyseManager instance;

    public static AnalyseManager getInstance() {
        if (instance == null) {
            synchronized (AnalyseManager.class) {
                if (instance == null) {
                    instance = new AnalyseManager();
                }
            }
        }
        return instance;
    }

    /**
     * A count is recorded as an amount of one, so trackTimes(k) sends (k, 1).
     */
    public void trackTimes(String key) {
        trackAmount(key, BigDecimal.ONE);
    }

    public void trackAmount(String key, BigDecimal amount) {
        if (key == null || amount == null) return;
        ApiRequests.request(ApiRequests.api().recordUserEvent(key, amount), data -> {
        });
    }

    /** 菜单/按钮点击，按一次计数 */
    public void trackMenuClick(String name) {
        trackTimes(name);
    }

    public void trackEventWithParams(String eventName, Map<String, String> params) {
        EventManager.getInstance().trackEvent(eventName, params);
    }

    /** 停留时长，单位毫秒 */
    public void trackDuration(String name, long duration) {
        if (name == null) return;
        ApiRequests.request(ApiRequests.api().recordUserEventValue(name, duration), data -> {
        });
    }
}
