package com.smart.dntz.bean;

/**
 * Image sent by a web page.
 */
public class ImageBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
