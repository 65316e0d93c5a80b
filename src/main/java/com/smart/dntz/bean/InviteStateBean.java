/*
 * Wraps the invitation code status as a single read-only content string.
 */
package com.smart.dntz.bean;

/**
 * 邀请码状态
 */
public class InviteStateBean {
    private String content;

    public String getContent() {
        return content;
    }
}
