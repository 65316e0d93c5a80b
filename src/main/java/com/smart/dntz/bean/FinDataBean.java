/*
 * A list item of financial data with an id, title and image; the id is 0 when absent.
 */
package com.smart.dntz.bean;

/**
 * 金融数据 list item
 */
public class FinDataBean {
    private int id;
    private String title;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
