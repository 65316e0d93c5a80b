/*
 * Holds one flash news item with a long time and its text.
 */
package com.smart.dntz.bean;

/**
 * 24小时快讯 (expand is local view state).
 */
public class HourlyDataBean {
    private long time;
    private String content;
    /**
     * Defaults to false and is the only field with a setter.
     */
    private boolean expand;

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
