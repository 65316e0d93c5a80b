/*
 * Profile fields and account flags of the signed-in user. It is Serializable, so it can travel in
 * an Intent or Bundle. Only the nickname and profile photo have setters.
 */
package cn.smart.base.net.bean;

import java.io.Serializable;

/**
 * The signed-in user.
 */
public class UserBean implements Serializable {
    private String userId;
    private String mobile;
    private String nickname;
    private String profilePhoto;
    private boolean firstPay;
    private boolean hasRealName;

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * With the photo setter, this is the only mutation point, so a copy can be updated in place
     * without refetching the whole user.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public boolean isFirstPay() {
        return firstPay;
    }

    public boolean isHasRealName() {
        return hasRealName;
    }
}
