/*
 * Holds one message with its id, title, content, link, creation time and read flag. Only the read
 * flag can change after creation, through setReaded.
 */
package com.smart.dntz.bean;

/**
 * 消息
 */
public class MessageDetailInfo {
    private int id;
    private String title;
    private String content;
    private String link;
    /**
     * A raw long whose unit this class does not fix.
     */
    private long createTime;
    /**
     * Defaults to false, so a message stays unread until setReaded(true) is called.
     */
    private boolean readed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
