package com.smart.dntz.bean;

/**
 * App switches: trading and live shown or not.
 */
public class AppConfigBean {
    private boolean showTrade;
    private boolean showLive;

    public boolean isShowTrade() {
        return showTrade;
    }

    public boolean isShowLive() {
        return showLive;
    }
}
