/*
 * Holds one profit showcase entry: the poster's nickname and photo plus the text content, all
 * read-only strings.
 */
package com.smart.dntz.bean;

/**
 * 盈利广场
 */
public class GainSquareBean {
    private String nickname;
    private String profilePhoto;
    private String content;

    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getContent() {
        return content;
    }
}
