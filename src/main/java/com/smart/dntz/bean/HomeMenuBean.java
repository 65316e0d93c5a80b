/*
 * Holds one home-screen menu item as read-only icon, name and link URL strings.
 */
package com.smart.dntz.bean;

/**
 * 首页菜单
 */
public class HomeMenuBean {
    private String icon;
    private String name;
    private String linkUrl;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
