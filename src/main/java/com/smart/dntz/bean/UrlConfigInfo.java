/*
 * Mutable holder for four URL strings. It can be created empty or with three of them set, and
 * toString prints all four.
 */
package com.smart.dntz.bean;

/**
 * 各种url
 */
public class UrlConfigInfo {

    /**
     * apiUrl : api app应用请求地址
     * quotationUrl : 行情推送地址
     * wapUrl : 跳转至wap首页页面
     * warningPage : 风险提示页
     */

    private String apiUrl;
    private String quotationUrl;
    private String wapUrl;
    private String warningPage;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getQuotationUrl() {
        return quotationUrl;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getWarningPage() {
        return warningPage;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setQuotationUrl(String quotationUrl) {
        this.quotationUrl = quotationUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public void setWarningPage(String warningPage) {
        this.warningPage = warningPage;
    }

    /**
     * Prints every field; unset fields appear as the text null.
     */
    @Override
    public String toString() {
        return "UrlConfigInfo{" +
                "apiUrl='" + apiUrl + '\'' +
                ", quotationUrl='" + quotationUrl + '\'' +
                ", wapUrl='" + wapUrl + '\'' +
                ", warningPage='" + warningPage + '\'' +
                '}';
    }

    /**
     * Sets only three fields and leaves warningPage null until setWarningPage is called.
     */
    public UrlConfigInfo(String apiUrl, String quotationUrl, String wapUrl) {
        this.apiUrl = apiUrl;
        this.quotationUrl = quotationUrl;
        this.wapUrl = wapUrl;
    }

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public UrlConfigInfo() {
    }
}
