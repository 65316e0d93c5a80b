/*
 * Holds one market quote channel as a code and a display name, both read-only strings.
 */
package com.smart.dntz.bean;

/**
 * 行情频道
 */
public class MarketChannelBean {
    private String channelCode;
    private String channelName;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }
}
