/*
 * Holds one retail mall entry: a display name, an image URL and a link URL.
 */
package com.smart.dntz.bean;

/**
 * 首页零售商城
 */
public class HomeMallBean {
    private String name;
    private String imgUrl;
    private String linkUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
