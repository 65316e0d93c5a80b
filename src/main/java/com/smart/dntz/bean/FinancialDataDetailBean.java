/*
 * Detail of one economic indicator: title and publish time, issuing institutions, frequency,
 * method, impact, explanation and focus. Every field is plain text, and any of them is null when
 * the answer leaves it out.
 */
package com.smart.dntz.bean;

/**
 * 财经数据详情
 */
public class FinancialDataDetailBean {
    private String title;
    private String publictime;
    private String institutions;
    private String frequency;
    private String method;
    private String impact;
    private String paraphrase;
    private String focus;

    public String getTitle() {
        return title;
    }

    public String getPublictime() {
        return publictime;
    }

    public String getInstitutions() {
        return institutions;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMethod() {
        return method;
    }

    public String getImpact() {
        return impact;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public String getFocus() {
        return focus;
    }
}
