/*
 * Holds one message category with its type key, title, icon and unread count.
 */
package com.smart.dntz.bean;

/**
 * 消息分类
 */
public class MessageCenterInfo {
    private String type;
    private String title;
    private String icon;
    /**
     * Primitive int, so a missing count reads as 0.
     */
    private int unreadCount;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
