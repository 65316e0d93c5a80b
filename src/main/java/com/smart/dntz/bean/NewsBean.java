/*
 * Holds one news item: title, image URL, time and link.
 */
package com.smart.dntz.bean;

/**
 * 资讯
 */
public class NewsBean {
    private String title;
    private String imgUrl;
    /**
     * Time is a string here, not a long, so any parsing falls to the code that reads it.
     */
    private String time;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTime() {
        return time;
    }

    public String getLink() {
        return link;
    }
}
