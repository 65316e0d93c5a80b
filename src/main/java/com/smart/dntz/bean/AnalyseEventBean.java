package com.smart.dntz.bean;

import java.util.Map;

/**
 * Analytics event sent by a web page: event id and its parameters.
 */
public class AnalyseEventBean {
    private String eventId;
    private Map<String, String> map;

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
