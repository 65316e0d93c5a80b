/*
 * One economic data item: time, title, and previous, forecast and actual values. The values are
 * kept as text, so they are shown exactly as sent.
 */
package com.smart.dntz.bean;

/**
 * 财经数据 list item
 */
public class FinancialDataBean {
    private int id;
    private String time;
    private String title;
    private String previous;
    private String forecast;
    private String actual;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getPrevious() {
        return previous;
    }

    public String getForecast() {
        return forecast;
    }

    public String getActual() {
        return actual;
    }
}
