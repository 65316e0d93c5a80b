/*
 * One financial event: time, country and event text, all kept as strings.
 */
package com.smart.dntz.bean;

/**
 * 财经事件
 */
public class FinancialEventBean {
    private String time;
    private String country;
    private String event;

    public String getTime() {
        return time;
    }

    public String getCountry() {
        return country;
    }

    public String getEvent() {
        return event;
    }
}
