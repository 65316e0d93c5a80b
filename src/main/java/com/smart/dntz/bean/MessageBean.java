/*
 * Holds one home announcement: a numeric id, a title and a link string.
 */
package com.smart.dntz.bean;

/**
 * 首页公告
 */
public class MessageBean {
    private int id;
    private String title;
    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
