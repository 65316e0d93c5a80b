/*
 * One expert analysis entry: its id, commodity, title, image and time. The time is kept as text
 * and the id is 0 when absent.
 */
package com.smart.dntz.bean;

/**
 * 专家解读
 */
public class ExpertAnalysisBean {
    private int id;
    private String commodityId;
    private String title;
    private String imgUrl;
    private String time;

    public int getId() {
        return id;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTime() {
        return time;
    }
}
