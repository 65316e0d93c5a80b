/*
 * The two floating image values of the home page, one per field; either may be null.
 */
package com.smart.dntz.bean;

/**
 * 首页浮动图片
 */
public class FloatImgBean {
    private String homePage;
    private String homeLoginPage;

    public String getHomePage() {
        return homePage;
    }

    public String getHomeLoginPage() {
        return homeLoginPage;
    }
}
