/*
 * Wraps one profit broadcast line as a single content string.
 */
package com.smart.dntz.bean;

/**
 * 盈利播报
 */
public class ProfitNoticeBean {
    private String content;

    public String getContent() {
        return content;
    }
}
