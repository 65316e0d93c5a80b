/*
 * Title and content of one financial data detail; either is null when absent.
 */
package com.smart.dntz.bean;

/**
 * 金融数据详情
 */
public class DataDetailBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
