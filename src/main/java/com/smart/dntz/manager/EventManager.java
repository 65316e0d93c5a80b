/*
 * Sends a named user event to the server through saveUserEventKey, with its parameters serialized
 * as a JSON object. The response is ignored.
 */
package com.smart.dntz.manager;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户行为事件上报到服务端（activity/center/userEventKey）
 */
public class EventManager {
    private static volatile EventManager instance;

    public static EventManager getInstance() {
        if (instance == null) {
            synchronized (EventManager.class) {
                if (instance == null) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    public void trackEvent(String eventName, Map<String, String> params) {
        if (eventName == null) return;
        // A null map is sent as an empty JSON object, {}. A null event name sends nothing.
        ApiRequests.request(ApiRequests.api().saveUserEventKey(eventName,
                new Gson().toJson(params == null ? new HashMap<>() : params, Map.class)), data -> {
        });
    }
}
